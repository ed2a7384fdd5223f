/*
 * Opens the item for an interstitial request after a delay. Kind 29 targets SearchActivity and
 * every other kind targets an AdHost.
 */
package fragments;

import app.model.Job;

import com.kuwait.findjobs.SearchActivity;

import models.AdCallback;

/**
 * Runs 6 s after an interstitial was asked for. Kind 29 opens the search's job only when no ad
 * showed (its dialog still shows); other kinds open the list's item in any case.
 */
public final class DelayedTask implements Runnable {

	public final Object target;
	public final int kind;
	public final Object item;

	public DelayedTask(final Object target, final int kind, final Object item) {
		this.target = target;
		this.kind = kind;
		this.item = item;
	}

	@Override
	public void run() {
		switch (kind) {
			case 29:
				SearchActivity searchActivity = (SearchActivity) target;
				// A dialog still showing means AdLoadHandler has not dismissed it, so no ad showed
				// and the job opens here; otherwise OpenJobCallback opens it after the ad.
				if (searchActivity.progressDialog.isShowing()) {
					searchActivity.progressDialog.dismiss();
					searchActivity.openJob((Job) item);
				}
				return;
			default:
				AdHost adHost = (AdHost) target;
				// The list path dismisses the dialog and opens the item whether or not an ad
				// already showed.
				adHost.progressDialog.dismiss();
				adHost.openItem((AdCallback) item);
				return;
		}
	}

}
