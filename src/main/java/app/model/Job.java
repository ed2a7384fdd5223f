/*
 * An AdCallback fixed to the prefix "job"; ItemAdapter.load builds these when its prefix is "job".
 */
package app.model;

import models.AdCallback;

import org.json.JSONObject;

public final class Job extends AdCallback {

	public Job(final JSONObject data) {
		super(data, "job");
	}

}
