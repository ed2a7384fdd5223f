/*
 * Tests the consent form flow on the home screen. The first start shows the form and keeps the
 * native ad hidden until the user agrees, and a later start shows nothing. A load failure and a
 * form that is already showing are both handled without stopping the ad flow.
 */
package app.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import app.ads.GdprFormErrorListener;
import app.dispatch.MultiTaskHandler;

import com.kuwait.findjobs.AppTestBase;
import com.kuwait.findjobs.HomeActivity;

import consent.ConsentData;
import consent.ConsentFormController;
import consent.FormWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ConsentTest extends AppTestBase {

	/**
	 * Null here means no consent form is on screen, either because no dialog was made or because
	 * the latest one is closed.
	 */
	static FormWebView shownForm() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), FormWebView.class);
	}

	@Test
	public void firstStartAsksForConsentAndNextStartDoesNot() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		FormWebView form = shownForm();
		assertTrue(form.client.shown);
		assertEquals(View.GONE, home.nativeAdView.getVisibility());

		// Agreeing shows a confirmation toast. The ad view turns visible only after an
		// asynchronous ad load, hence the wait.
		form.consentButton.performClick();
		assertEquals("EU User Consent (EEA): OK", ShadowToast.getTextOfLatestToast());
		waitFor(() -> home.nativeAdView.getVisibility() == View.VISIBLE);

		// Clearing the dialogs makes the next check see only what the second start shows, and that
		// start finds the earlier answer and shows no form.
		ShadowDialog.reset();
		Robolectric.buildActivity(HomeActivity.class).setup();
		assertNull(shownForm());
	}

	@Test
	public void formThatFailsToLoadIsLogged() {
		// The activity is built without setup, and load runs before any consent update was
		// requested, so it fails and the error listener logs the message.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
		ConsentForm consentForm = new ConsentForm(home);
		ConsentFormController.load(home, consentForm.consentInformation, new MultiTaskHandler(0, consentForm), new GdprFormErrorListener(consentForm));
		assertEquals("Error on load GDPR Form: Consent information is not updated yet.", ShadowLog.getLogsForTag("ConsentForm").get(0).msg);
	}

	@Test
	public void formAlreadyShowingLetsTheFlowGoOn() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		ConsentForm consentForm = new ConsentForm(home);
		ConsentData data = consentForm.consentInformation;
		// The update is requested first so load can succeed. The loaded form is marked as already
		// showing before the success callback, so the callback only logs, and ads still load
		// afterwards.
		data.requestUpdate();
		MultiTaskHandler handler = new MultiTaskHandler(0, consentForm);
		ConsentFormController.load(home, data, handler, null);
		ConsentFormController second = consentForm.form;
		second.showing.set(true);
		handler.onConsentFormLoadSuccess(second);
		assertFalse(ShadowLog.getLogsForTag("UserMessagingPlatform").isEmpty());
		waitFor(() -> home.nativeAdView.getVisibility() == View.VISIBLE);
	}

}
