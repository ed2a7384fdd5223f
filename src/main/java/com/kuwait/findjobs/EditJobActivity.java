/*
 * Form that posts to the edit-job url with the "job_id" extra appended, as
 * JobListFragment.openItem supplies it.
 */
package com.kuwait.findjobs;

import app.ads.ApiConfig;
import app.dispatch.MultiTaskHandler;

public class EditJobActivity extends FormActivity {

	@Override
	void submit() {
		post(ApiConfig.editJobUrl + getIntent().getStringExtra("job_id"), new MultiTaskHandler(11, this));
	}

}
