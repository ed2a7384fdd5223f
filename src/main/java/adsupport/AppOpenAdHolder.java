/*
 * Wraps a Manager that shows a FullScreenAd named "app_open" on the given activity. When the ad is
 * dismissed, the Manager calls showAppOpenAd on a MultiTask of kind 18 bound to this holder.
 */
package adsupport;

import android.app.Activity;

import app.ads2.MultiTask;

import interstitial.FullScreenAd;
import interstitial.FullScreenContentCallback;

/**
 * The app-open ad: its manager shows it, and tells a MultiTask of kind 18 when the show completes.
 */
public final class AppOpenAdHolder {

	public static final class Manager {
		public final String tag = "AppOpenManager";
		final Activity activity;
		final ShowCompleteListener onShowComplete;

		Manager(final Activity activity, final ShowCompleteListener onShowComplete) {
			this.activity = activity;
			this.onShowComplete = onShowComplete;
		}

		public void show() {
			new FullScreenAd("app_open").show(activity, new FullScreenContentCallback() {
				@Override
				public void onAdDismissed() {
					onShowComplete.showAppOpenAd();
				}
			});
		}
	}

	public final Manager manager;

	public AppOpenAdHolder(final Activity activity) {
		// The Manager is built in the constructor with a listener that holds this holder, so the
		// holder stays reachable from the dismissal callback.
		manager = new Manager(activity, new MultiTask(18, this));
	}

}
