/*
 * Drives the home and advanced search screens through Robolectric to test native and app open ads.
 * It also calls MultiTask's native ad callback directly to test when a loaded ad is kept and when
 * it is destroyed. Static ApiConfig flags that tests change are put back after each test.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import app.ads2.MultiTask;
import app.prefs.PrefsStore;

import com.google.android.gms.internal.ads.yp;
import com.google.gson.JsonObject;
import com.kuwait.findjobs.AppTestBase;
import com.kuwait.findjobs.HomeActivity;
import com.kuwait.findjobs.R;
import com.kuwait.findjobs.SearchAdvancedActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class AdsTest extends AppTestBase {

	/**
	 * Stores consent status 3 through a first activity that is never started, then builds a second
	 * one with setup so its start sees the stored value.
	 */
	static HomeActivity consentedHome() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
		// commit writes synchronously, so the value is on disk before the second activity reads
		// it.
		home.getSharedPreferences("consent", 0).edit().putInt("consent_status", 3).commit();
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/**
	 * Tests below change these static flags, so they are set back after every test and the next
	 * test starts from the same values.
	 */
	@After
	public void restoreFlags() {
		ApiConfig.adsVersion = 1;
		ApiConfig.nativePreloadEnabled = "0";
	}

	@Test
	public void homeShowsNativeAndAppOpenAds() {
		HomeActivity home = consentedHome();
		// The ad arrives asynchronously, so the main looper is run until it is set.
		waitFor(() -> home.nativeAd != null);
		assertEquals(View.GONE, home.nativeAdPlaceholder.getVisibility());
		assertEquals("Test native ad", home.nativeAdView.getText().toString());
		assertEquals(home.getColor(R.color.colorPrimary), ((ColorDrawable) home.nativeAdView.getBackground()).getColor());
		// Showing the native ad also stores a positive last impression time.
		assertTrue(PrefsStore.getLastImpressionTime() > 0);

		// The click is logged with this screen's name as source and "native" as tag.
		home.nativeAdView.performClick();
		waitFor(() -> server.table("logs").size() == 1);
		JsonObject log = server.table("logs").get(0).getAsJsonObject();
		assertEquals("HomeActivity", log.get("logs_source").getAsString());
		assertEquals("native", log.get("logs_tag").getAsString());

		// The app open ad is a dialog. Dismissing it and idling the looper lets its completion
		// callback write the log line.
		Dialog appOpen = ShadowDialog.getLatestDialog();
		assertTrue(appOpen.isShowing());
		appOpen.dismiss();
		idle();
		assertEquals("onShowAdComplete: ", ShadowLog.getLogsForTag("APP_OPEN_AD_TAG").get(0).msg);
	}

	@Test
	public void advancedSearchShowsItsAd() {
		SearchAdvancedActivity advanced = Robolectric.buildActivity(SearchAdvancedActivity.class).setup().get();
		waitFor(() -> advanced.nativeAd != null);
		assertEquals(View.GONE, advanced.adPlaceholder.getVisibility());
		assertEquals(View.VISIBLE, advanced.templateView.getVisibility());
	}

	@Test
	public void adForAClosingScreenIsDestroyed() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// The screen is finished before the ad arrives, so the late ad is destroyed and never
		// attached or shown.
		home.finish();
		yp ad = new yp("late");
		new MultiTask(0, home).onNativeAdLoaded(ad);
		assertTrue(ad.destroyed);
		assertNull(home.nativeAd);
		assertEquals(View.GONE, home.nativeAdView.getVisibility());
	}

	@Test
	public void preloadKeepsTheAdAndOtherwiseTheNewAdIsDestroyed() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		// With adsVersion 0 and preloading on, a loaded ad is stored but the view stays hidden.
		// With preloading off, a newly loaded ad is destroyed and the stored one is left as it
		// was.
		ApiConfig.adsVersion = 0;
		ApiConfig.nativePreloadEnabled = "1";
		yp kept = new yp("kept");
		new MultiTask(0, home).onNativeAdLoaded(kept);
		assertEquals(kept, home.nativeAd);
		assertEquals(View.GONE, home.nativeAdView.getVisibility());
		ApiConfig.nativePreloadEnabled = "0";
		yp next = new yp("next");
		new MultiTask(0, home).onNativeAdLoaded(next);
		assertTrue(next.destroyed);
		assertFalse(kept.destroyed);
		assertEquals(kept, home.nativeAd);
		assertFalse(home.nativeAdView.getVisibility() == View.VISIBLE);
	}

}
