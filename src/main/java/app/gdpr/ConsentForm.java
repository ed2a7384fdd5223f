/*
 * Asks ConsentData for an update and then reads the stored consent status. When the status is 2,
 * the consent form loads with a kind-0 MultiTaskHandler and an error listener, both tied to this
 * helper. For any other status, proceed() asks HomeActivity to load the ads at once.
 */
package app.gdpr;

import android.app.Activity;

import app.ads.GdprFormErrorListener;
import app.dispatch.MultiTaskHandler;

import com.kuwait.findjobs.HomeActivity;

import consent.ConsentData;
import consent.ConsentFormController;

/**
 * The app's GDPR helper: updates the consent information, shows the form while consent is
 * required (status 2), then goes on to the ads.
 */
public final class ConsentForm {

	public final String tag = "ConsentForm";
	public final Activity activity;
	public final ConsentData consentInformation;
	public ConsentFormController form;

	public ConsentForm(final Activity activity) {
		this.activity = activity;
		consentInformation = new ConsentData(activity);
	}

	public void start() {
		consentInformation.requestUpdate();
		if (consentInformation.storage.preferences.getInt("consent_status", 0) == 2) {
			ConsentFormController.load(activity, consentInformation, new MultiTaskHandler(0, this), new GdprFormErrorListener(this));
		} else {
			proceed();
		}
	}

	/**
	 * Casts the activity to HomeActivity, so a ConsentForm built on any other activity throws
	 * ClassCastException here.
	 */
	public void proceed() {
		((HomeActivity) activity).loadAds();
	}

}
