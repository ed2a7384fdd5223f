/*
 * Tests four things. NotificationParams parses notification payloads, and MultiTask logs an event
 * only when an app id is present. MultiTaskHandler forwards breadcrumbs to a crash log once a
 * receiver is registered. Uncaught exception handling either records a report or logs why it could
 * not.
 */
package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.ads2.Analytics;
import app.ads2.AnalyticsHost;
import app.ads2.MultiTask;
import app.dispatch.MultiTaskHandler;

import crash.BreadcrumbReceiver;
import crash.CrashController;
import crash.CrashCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tracking.Tracker;

@RunWith(RobolectricTestRunner.class)
public class NotificationAnalyticsTest {

	@Test
	public void notificationParamsReadTheirKeys() {
		Bundle data = new Bundle();
		// The title is stored under the long gcm.notification prefix but is read back through the
		// short gcm.n key.
		data.putString("gcm.notification.title", "Hello");
		data.putString("gcm.n.e", "1");
		data.putString("gcm.n.count", "x");
		data.putString("gcm.n.event_time", "42");
		data.putString("gcm.n.link", "http://a");
		data.putString("gcm.n.link_android", "http://b");
		data.putString("gcm.n.light_settings", "[\"#FF0000\", 1, 2]");
		data.putString("gcm.n.vibrate_timings", "[5]");
		data.putString("gcm.n.body_loc_key", "app_name");
		data.putString("gcm.n.body_loc_args", "[\"a\"]");
		data.putString("gcm.n.text_loc_key", "no_such_string");
		data.putString("google.c.a.e", "1");
		data.putString("from", "x");
		NotificationParams params = new NotificationParams(data);
		// Writing gcm.n.title after construction does not change the title read back.
		data.putString("gcm.n.title", "changed");

		assertEquals("Hello", params.getNotificationValue("gcm.n.title"));
		assertTrue(params.getBooleanValue("gcm.n.e"));
		assertTrue(NotificationParams.hasNotificationFlag(data));
		// "x" is not a number, so the int is null. The event time "42" parses as a Long.
		assertNull(params.getIntValue("gcm.n.count"));
		assertEquals(Long.valueOf(42), params.getEventTime());
		// link_android is preferred over link.
		assertEquals("http://b", params.getLink().toString());
		// The colour string becomes ARGB 0xFFFF0000, followed by the two numbers. A one-element
		// vibrate list gives null.
		assertArrayEquals(new int[] {0xFFFF0000, 1, 2}, params.getLightSettings());
		assertNull(params.getVibrateTimings());
		// A plain value is returned when present. Otherwise the loc_key names a string resource in
		// the given package, and a resource name that does not exist gives null.
		assertEquals("Hello", params.getLocalizedString(RuntimeEnvironment.getApplication().getResources(), "com.kuwait.findjobs", "gcm.n.title"));
		assertEquals("Find Jobs Kuwait", params.getLocalizedString(RuntimeEnvironment.getApplication().getResources(), "com.kuwait.findjobs", "gcm.n.body"));
		assertNull(params.getLocalizedString(RuntimeEnvironment.getApplication().getResources(), "com.kuwait.findjobs", "gcm.n.text"));
		// The filtered bundle keeps 2 entries.
		assertEquals(2, params.getFilteredBundle().size());
		assertEquals("link", NotificationParams.stripNotificationPrefix("gcm.n.link"));
		// Localization args are read from the body_loc_args JSON array.
		assertArrayEquals(new Object[] {"a"}, params.getLocArgs("gcm.n.body"));

		data.putString("gcm.n.light_settings", "[\"#000000\", 1, 2]");
		data.putString("gcm.n.vibrate_timings", "[1, \"x\"");
		NotificationParams bad = new NotificationParams(data);
		// Both malformed values give null. Over the whole test, five messages are logged under the
		// NotificationParams tag.
		assertNull(bad.getLightSettings());
		assertNull(bad.getVibrateTimings());
		assertEquals(5, ShadowLog.getLogsForTag("NotificationParams").size());
	}

	@Test(expected = NullPointerException.class)
	public void nullBundleIsRefused() {
		// A null bundle is refused at construction with a NullPointerException.
		new NotificationParams((Bundle) null);
	}

	@Test
	public void eventsAreLoggedOnlyWithAnAppId() {
		AnalyticsHost host = new AnalyticsHost();
		// This call happens before analytics exists and is dropped.
		new MultiTask(0, host).logEvent("", "dropped", new Bundle());
		host.analytics = new Analytics();
		new MultiTask(0, host).logEvent("app", "opened", new Bundle());
		// An empty or null app id drops the event, so only the "app" call is recorded, and the
		// null id gets a warning on the session logger.
		new MultiTask(0, host).logEvent(null, "dropped", new Bundle());
		assertEquals(1, host.analytics.events.size());
		assertTrue(host.analytics.events.get(0).startsWith("app/opened"));
		assertEquals("AppId not known when logging event", host.analytics.session.logger.warnings.get(0));

		Tracker tracker = new Tracker();
		// Ad impressions are recorded with the prefix clx/_ae.
		new MultiTask(0, tracker).logAdImpression(new Bundle());
		assertTrue(tracker.events.get(0).startsWith("clx/_ae"));
	}

	@Test
	public void breadcrumbsGoToTheCrashLogOnceAReceiverIsRegistered() throws Exception {
		Bundle bundle = new Bundle();
		bundle.putInt("item", 5);
		MultiTaskHandler handler = new MultiTaskHandler(0);
		// Sent before any receiver is registered, so it is dropped.
		handler.logBreadcrumb(bundle, "view");
		CrashCore core = new CrashCore();
		handler.registerAnalyticsReceiver(new BreadcrumbReceiver(core));
		bundle.putDouble("bad", Double.NaN);
		// A NaN parameter makes this breadcrumb get skipped, so only the final "view" event
		// reaches the log, written as JSON.
		handler.logBreadcrumb(bundle, "skipped");
		bundle.remove("bad");
		handler.logBreadcrumb(bundle, "view");
		// Waiting on an empty task's future is expected to let the queued log writes finish before
		// the log is read.
		core.controller.worker.submitTask(() -> null).future.get();
		assertEquals(1, core.controller.log.size());
		assertTrue(core.controller.log.get(0).endsWith(" $A$:{\"name\":\"view\",\"parameters\":{\"item\":5}}"));
	}

	@Test
	public void uncaughtExceptionsAreRecordedOrLogged() {
		CrashController controller = new CrashController();
		MultiTaskHandler handler = new MultiTaskHandler(0, controller);
		// The first settings supplier returns, so a report is recorded. The second throws and is
		// logged as an error. The third sleeps 5 s, hits the settings timeout and is logged, so
		// only one report exists.
		handler.onUncaughtException(() -> "settings", Thread.currentThread(), new IllegalStateException("boom"));
		assertTrue(controller.reports.get(0).endsWith("java.lang.IllegalStateException: boom"));
		handler.onUncaughtException(() -> {
			throw new Exception("no settings");
		}, Thread.currentThread(), new RuntimeException());
		handler.onUncaughtException(() -> {
			Thread.sleep(5000);
			return null;
		}, Thread.currentThread(), new RuntimeException());
		assertEquals(1, controller.reports.size());
		assertEquals("Error handling uncaught exception", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
		assertEquals("Cannot send reports. Timed out while fetching settings.", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(1).msg);
	}

}
