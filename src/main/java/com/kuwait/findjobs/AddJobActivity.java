/*
 * Form that posts to the add-job url with a kind-11 NotificationParams as its progress callback.
 */
package com.kuwait.findjobs;

import app.ads.ApiConfig;
import app.notification.NotificationParams;

public class AddJobActivity extends FormActivity {

	@Override
	void submit() {
		post(ApiConfig.addJobUrl, new NotificationParams(11, this));
	}

}
