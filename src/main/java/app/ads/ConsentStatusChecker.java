/*
 * Runs when the consent form is dismissed: it reads the stored consent status through the
 * ConsentForm held by consentHolder, shows a toast when the status is 3, and then always lets the
 * form proceed.
 */
package app.ads;

import android.app.Activity;
import android.widget.Toast;

import consent.ConsentData;
import consent.ConsentFormController;
import app.dispatch.MultiTaskHandler;
import app.gdpr.ConsentForm;

public final class ConsentStatusChecker implements ConsentFormController.DismissListener {

	public final MultiTaskHandler consentHolder;

	public ConsentStatusChecker(final MultiTaskHandler consentHolder) {
		this.consentHolder = consentHolder;
	}

	@Override
	public final void onFormDismissed() {
		ConsentData consentData = (ConsentData)((ConsentForm)consentHolder.target).consentInformation;
		boolean initialized;
		// ready is read under the data's lock, so a value set by another thread is seen.
		synchronized (consentData.lock) {
			initialized = consentData.ready;
		}
		// the stored status is only read once initialized, otherwise it counts as 0
		if ((!initialized ? 0 : consentData.storage.preferences.getInt("consent_status", 0)) == 3) {
			Toast.makeText((Activity)((ConsentForm)consentHolder.target).activity, "EU User Consent (EEA): OK", Toast.LENGTH_SHORT).show();
		}
		((ConsentForm)consentHolder.target).proceed();
	}

}
