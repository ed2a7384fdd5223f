/*
 * Form that posts to the add-company url with the stored user id appended, tracked by a kind-15
 * MultiTask.
 */
package com.kuwait.findjobs;

import app.ads.ApiConfig;
import app.ads2.MultiTask;

public class AddCompanyActivity extends FormActivity {

	@Override
	void submit() {
		post(ApiConfig.addCompanyUrl + MyApplication.getInstance().getAppUserId(), new MultiTask(15, this));
	}

}
