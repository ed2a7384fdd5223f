/*
 * Handles responses to HttpRequest by dispatching on the mode fixed at construction: 0 for a
 * device update, 1 for a click log, anything else for a device block. Every branch reads the
 * "JOBS_APP" object and checks that an id in it is positive. The block branch turns the ad flags
 * off in ApiConfig and writes 0 for the matching keys in PrefsStore.
 */
package app.ads;

import android.util.Log;

import app.network.ResponseCallback;
import app.prefs.PrefsStore;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponseHandler extends ResponseCallback {

	public final int mode;

	public ApiResponseHandler(final int mode) {
		this.mode = mode;
	}

	@Override
	public final void onStart() {

	}

	@Override
	public final void onResponse(final JSONObject response) throws JSONException {
		// getJSONObject and getInt throw JSONException when a key is missing or has the wrong
		// type, and onResponse passes that exception to its caller.
		switch (mode) {
			case 0:	// device update
				JSONObject jsonObject = response.getJSONObject("JOBS_APP");
				Log.e("b","DATA: "+jsonObject);
				if(jsonObject.getInt("devi_id")>0){
					Log.d("b","UPDATE SUCCESSFULLY");
				}
				break;
			case 1:	// click log
				if (response.getJSONObject("JOBS_APP").getInt("logs_id") > 0) {
					Log.d("b","DEVICES ACTIVITY HAS POSTED SUCCESSFULLY");
				}
				break;
			// Every mode other than 0 or 1 takes this branch, not only 2.
			default:// device blocked: turn all ads off
				if (response.getJSONObject("JOBS_APP").getInt("devi_id") > 0) {
					ApiConfig.isAdsInitializeValue = "0";
					ApiConfig.splashAdFlag = "0";
					ApiConfig.companyAdFlag = "0";
					ApiConfig.likeAdFlag = "0";
					ApiConfig.jobAdFlag = "0";
					ApiConfig.profileAdFlag = "0";
					ApiConfig.applyAdFlag = "0";
					ApiConfig.loginAdFlag = "0";
					ApiConfig.detailAdFlag = "0";
					ApiConfig.searchAdFlag = "0";
					ApiConfig.listAdFlag = "0";

					// Each key is removed and then written as 0, so the stored values match the
					// flags that were just cleared in memory.
					PrefsStore.remove("isAdsInitialize");
					PrefsStore.putInt(0, "isAdsInitialize");

					PrefsStore.remove("isSplashInterstitialAds");
					PrefsStore.putInt(0, "isSplashInterstitialAds");

					PrefsStore.remove("isLoginInterstitialAds");
					PrefsStore.putInt(0, "isLoginInterstitialAds");

					PrefsStore.remove("isListInterstitialAds");
					PrefsStore.putInt(0, "isListInterstitialAds");

					Log.d("b","BLOCKED SUCCESSFULLY");
				}
				break;
		}
	}

	@Override
	public final void onFinish() {}

}
