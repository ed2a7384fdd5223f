/*
 * Form that posts the forgot-password request for the stored email, with a kind-15 handler.
 */
package com.kuwait.findjobs;

import app.ads.ApiConfig;
import app.dispatch.MultiTaskHandler;

public class SendEmail extends FormActivity {

	@Override
	void submit() {
		post(ApiConfig.forgetPasswordUrl + ApiConfig.userEmail, new MultiTaskHandler(15, this));
	}

}
