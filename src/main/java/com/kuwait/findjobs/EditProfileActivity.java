/*
 * Form that posts the profile update to a url ending in the stored user id, with a kind-12
 * handler.
 */
package com.kuwait.findjobs;

import app.ads.ApiConfig;
import app.dispatch.MultiTaskHandler;

public class EditProfileActivity extends FormActivity {

	@Override
	void submit() {
		post(ApiConfig.updateProfileUrl + MyApplication.getInstance().getAppUserId(), new MultiTaskHandler(12, this));
	}

}
