/*
 * Carries a search screen, a kind and a job for the search's interstitial. Only kind 1 acts on
 * dismissal, opening the job through SearchActivity.openJob once the ad has closed.
 */
package adsupport;

import app.model.Job;

import com.kuwait.findjobs.SearchActivity;

import interstitial.FullScreenContentCallback;

/**
 * The search's interstitial callback: kind 1 opens the job when the ad closes.
 */
public final class OpenJobCallback extends FullScreenContentCallback {

	public final SearchActivity searchActivity;
	public final int kind;
	public final Job job;

	public OpenJobCallback(final SearchActivity searchActivity, final int kind, final Job job) {
		this.searchActivity = searchActivity;
		this.kind = kind;
		this.job = job;
	}

	@Override
	public void onAdDismissed() {
		// For any other kind, the dismissal has no effect.
		if (kind == 1) {
			searchActivity.openJob(job);
		}
	}

}
