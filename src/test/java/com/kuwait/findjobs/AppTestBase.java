/*
 * Base for tests that need the app's network. Each test gets a fresh JobsServer on a free port,
 * reached through the HTTP proxy system properties, plus helpers to search views, run the main
 * looper, read the latest dialog title, simulate a pull, and wait for asynchronous results.
 */
package com.kuwait.findjobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.ads.ApiConfig;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import jobsserver.JobsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the jobs server stand-in on a free loopback port and points the app's host at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected JobsServer server;

	@Before
	public void startServer() throws IOException {
		// Set before every test, because ApiConfig is static and earlier tests may have changed
		// it.
		ApiConfig.interstitialEnabled = "0";
		// Port 0 picks a free port. Pointing http.proxyHost and http.proxyPort at it sends the
		// app's plain HTTP requests to this server, whatever host they name.
		server = JobsServer.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/**
	 * Depth-first search, root included, that returns the first view of the given type, or null.
	 */
	public static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) return type.cast(root);
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static String shownTitle() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
	}

	// A downward pull from the top of a list.
	public static void pull(View list) {
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
			// All three events share one time and an x of 10. DOWN is at y 10, while MOVE and UP
			// are at y 400, a drag of 390 px downward.
			list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, action == MotionEvent.ACTION_DOWN ? 10 : 400, 0));
		}
	}

	// Runs the main looper until the condition holds, as requests answer on other threads.
	public static void waitFor(BooleanSupplier condition) {
		// Checks up to 500 times, idling the looper each round so main-thread callbacks run, with
		// 10 ms sleeps in between: about 5 s of sleep in total.
		for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
			idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		// The condition is checked once more after the loop, so a result that arrives during the
		// last round still passes.
		if (!condition.getAsBoolean()) throw new AssertionError("timed out");
	}

}
