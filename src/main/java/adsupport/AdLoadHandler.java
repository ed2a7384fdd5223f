/*
 * Routes an interstitial's load event by kind. Kind 2 treats the target as the SearchActivity and
 * every other kind as an AdHost fragment, and the waiting dialog is dismissed before the ad shows
 * in both cases.
 */
package adsupport;

import com.kuwait.findjobs.SearchActivity;

import fragments.AdHost;
import interstitial.FullScreenAd;

/**
 * An interstitial has loaded: its waiting dialog closes and the ad shows. Kind 2 shows it on the
 * search with the callbacks the search holds, other kinds on a list screen.
 */
public final class AdLoadHandler {

	public final int kind;
	public final Object target;

	public AdLoadHandler(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	public void onAdLoaded(final FullScreenAd ad) {
		switch (kind) {
			case 2:
				// A target that does not match its kind fails here with ClassCastException.
				SearchActivity searchActivity = (SearchActivity) target;
				searchActivity.progressDialog.dismiss();
				ad.show(searchActivity, searchActivity.adCallbacks.callback);
				return;
			default:
				AdHost adHost = (AdHost) target;
				adHost.progressDialog.dismiss();
				// List screens pass no content callback, so nothing in this file runs when that ad
				// closes.
				ad.show(adHost.getActivity(), null);
				return;
		}
	}

}
