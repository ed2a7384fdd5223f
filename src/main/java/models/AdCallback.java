/*
 * Wraps one server row as a JSONObject plus a field prefix. The id and display name are read from
 * the prefixed keys, and show lists every field in a dialog.
 */
package models;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * A row of a list, as the server sends it; prefix names its fields (job_id, job_name...).
 */
public class AdCallback {

	public final JSONObject data;
	public final String prefix;

	public AdCallback(final JSONObject data, final String prefix) {
		this.data = data;
		this.prefix = prefix;
	}

	public String id() {
		// optString returns an empty string, not null, when the key is missing, so id and toString
		// never return null.
		return data.optString(prefix + "_id");
	}

	@Override
	public String toString() {
		return data.optString(prefix + "_name");
	}

	public AlertDialog show(final Context context) {
		StringBuilder details = new StringBuilder();
		for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
			String key = keys.next();
			// One "key: value" line per key in iteration order, with a newline after the last one
			// too.
			details.append(key).append(": ").append(data.opt(key)).append('\n');
		}
		return new AlertDialog.Builder(context).setTitle(toString()).setMessage(details).show();
	}

}
