/*
 * Tests AdTimer's click tracking and ad cooldown through the static ApiConfig fields and saved
 * preferences. The first test sets a limit of two clicks and checks the logs and devices rows the
 * test server records. The second test changes the cooldown length around a fresh impression time.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.prefs.PrefsStore;

import com.google.gson.JsonObject;
import com.kuwait.findjobs.AppTestBase;
import com.kuwait.findjobs.MyApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdTimerTest extends AppTestBase {

	@Test
	public void clicksAreLoggedAndTooManyBlockTheDevice() {
		// ApiConfig is static and carries over between tests, so every value this test relies on
		// is set here first.
		ApiConfig.clickCount = 0;
		ApiConfig.maxClicks = 2;
		ApiConfig.blockWindowMinutes = 60;
		ApiConfig.listAdFlag = "1";
		ApiConfig.splashAdFlag = "1";
		PrefsStore.putInt(1, "isListInterstitialAds");

		AdTimer.trackClick(RuntimeEnvironment.getApplication(), "SearchActivity", "interstitial");
		// Logging finishes on another thread, so the row is waited for instead of read at once.
		waitFor(() -> server.table("logs").size() == 1);
		JsonObject log = server.table("logs").get(0).getAsJsonObject();
		assertEquals("SearchActivity", log.get("logs_source").getAsString());
		assertEquals("interstitial", log.get("logs_tag").getAsString());
		assertFalse(log.get("logs_device_ip").getAsString().isEmpty());
		// One click is within the limit of two, so no device row is written yet.
		assertTrue(server.table("devices").isEmpty());

		AdTimer.trackClick(RuntimeEnvironment.getApplication(), "SearchActivity", "interstitial");
		AdTimer.trackClick(RuntimeEnvironment.getApplication(), "SearchActivity", "interstitial");
		// The third click goes past maxClicks of 2. The wait lasts until both the third log and
		// the list flag's change to "0" can be seen.
		waitFor(() -> server.table("logs").size() == 3 && "0".equals(ApiConfig.listAdFlag));
		// Going over the limit marks the device blocked, and also turns off the splash flag and
		// the saved list interstitial preference.
		assertEquals(1, server.table("devices").get(0).getAsJsonObject().get("devi_blocked").getAsInt());
		assertEquals("0", ApiConfig.splashAdFlag);
		assertEquals(0, MyApplication.getInstance().preferences().getInt("isListInterstitialAds", 1));
	}

	@Test
	public void shownAdStartsTheCooldown() {
		// Before the impression time is reset, a 60 ms cooldown already counts as over. After the
		// reset it is not over, and a length of 0 ends it at once.
		ApiConfig.adCooldownMillis = 60;
		assertTrue(AdTimer.isAdCooldownOver());
		AdTimer.resetImpressionTime();
		assertFalse(AdTimer.isAdCooldownOver());
		ApiConfig.adCooldownMillis = 0;
		assertTrue(AdTimer.isAdCooldownOver());
	}

}
