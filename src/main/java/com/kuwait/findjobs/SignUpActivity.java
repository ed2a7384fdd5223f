/*
 * Form that posts to the add-profile url with a kind-16 handler.
 */
package com.kuwait.findjobs;

import app.ads.ApiConfig;
import app.dispatch.MultiTaskHandler;

public class SignUpActivity extends FormActivity {

	@Override
	void submit() {
		post(ApiConfig.addProfileUrl, new MultiTaskHandler(16, this));
	}

}
