/*
 * Lists the signed-in provider's jobs from the company-jobs url followed by the stored user id.
 * Setting deleteUrl gives each row a delete button.
 */
package app.fragment;

import android.content.Intent;

import app.ads.ApiConfig;

import com.kuwait.findjobs.EditJobActivity;
import com.kuwait.findjobs.MyApplication;

import fragments.ItemsFragment;
import models.AdCallback;

/**
 * The provider's jobs: a row opens its job for editing, its delete button deletes it.
 */
public class JobListFragment extends ItemsFragment {

	public JobListFragment() {
		// The user id is read at construction, so a fragment made before sign-in uses the default
		// "0".
		source = ApiConfig.companyJobsUrl + MyApplication.getInstance().getAppUserId();
		adapter.deleteUrl = ApiConfig.deleteJobUrl;
	}

	@Override
	public void openItem(final AdCallback item) {
		// Passes the item's id as the "job_id" extra, which EditJobActivity appends to its edit
		// url.
		startActivity(new Intent(getActivity(), EditJobActivity.class).putExtra("job_id", item.id()));
	}

}
