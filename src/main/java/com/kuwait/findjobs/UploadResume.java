/*
 * Form that posts to the resume url ending in the stored user id, with a kind-18
 * NotificationParams.
 */
package com.kuwait.findjobs;

import app.ads.ApiConfig;
import app.notification.NotificationParams;

public class UploadResume extends FormActivity {

	@Override
	void submit() {
		post(ApiConfig.sendResumeUrl + MyApplication.getInstance().getAppUserId(), new NotificationParams(18, this));
	}

}
