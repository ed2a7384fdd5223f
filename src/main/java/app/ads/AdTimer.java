/*
 * Static helpers that turn epoch seconds into text in a fixed GMT+05:00 offset, read the current
 * epoch seconds, decide whether an ad cooldown has passed, and count ad clicks. trackClick
 * increments ApiConfig.clickCount, restarts the count when the stored last click time is older
 * than blockWindowMinutes or falls on another calendar day, posts a block request once the count
 * passes maxClicks inside the window, and then always posts a click log. The state is shared
 * through ApiConfig's static fields and the application's stored last click time, and both
 * requests report back through ApiResponseHandler.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.http.HttpRequest;
import app.policy.RetryPolicy;
import app.prefs.PrefsStore;
import app.util.NetworkUtils;

import com.kuwait.findjobs.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public abstract class AdTimer {

	public static final MyApplication app = MyApplication.getInstance();

	/**
	 * Returns "" on any exception; for example a null type throws at equals and lands in the
	 * catch. Any type other than "date" or "time" gives the full date and time.
	 */
	public static String formatTime(String type, long timeSeconds) {
		try {
			// make calendar instance from time
			Calendar currentCalendar = Calendar.getInstance();
			TimeZone kuwaitTimeZone = TimeZone.getTimeZone("GMT+05:00");
			// set calendar time to the given time in seconds
			currentCalendar.setTimeInMillis(timeSeconds * 1000);
			currentCalendar.setTimeZone(kuwaitTimeZone);

			SimpleDateFormat simpleDateFormat;
			// pick the format for the requested part: date, time or both
			if (type.equals("date")) {
				simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
			}  else if (type.equals("time")) {
				simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
			} else {
				simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			}
			// getTime returns the same instant whatever zone the calendar has, so this zone on the
			// formatter is what decides the printed fields.
			simpleDateFormat.setTimeZone(kuwaitTimeZone);
			return simpleDateFormat.format(currentCalendar.getTime());
		} catch (final Exception ignored) {
			return "";
		}
	}

	/**
	 * The calendar's zone does not change getTimeInMillis, so the result is plain epoch seconds,
	 * truncated by integer division (1500 ms gives 1). It returns 0 if anything throws.
	 */
	public static long currentTimeSeconds() {
		try {
			// make calendar instance from time
			Calendar currentCalendar = Calendar.getInstance();
			TimeZone kuwaitTimeZone = TimeZone.getTimeZone("GMT+05:00");
			currentCalendar.setTimeZone(kuwaitTimeZone);
			// print current timezone
			TimeZone fromTimeZone = currentCalendar.getTimeZone();
			System.out.println("Current Time Zone:" + fromTimeZone.getDisplayName());
			return currentCalendar.getTimeInMillis()/1000;
		} catch (final Exception e) {
			System.out.println(" Error: " + e);
			return 0;
		}
	}

	/**
	 * Returns true unless both the stored impression time and adCooldownMillis are non-zero and
	 * too few seconds have passed; a zero in either turns the cooldown off. Example: last
	 * impression 1000, now 1030, adCooldownMillis 60, so 30 < 60 and the result is false.
	 */
	public static boolean isAdCooldownOver() {
		if (PrefsStore.getLastImpressionTime() != 0 && ApiConfig.adCooldownMillis != 0) {
			Log.d("b","TIME TO SHOW: " + (currentTimeSeconds() - PrefsStore.getLastImpressionTime()));
			// currentTimeSeconds is read again here, so the logged difference and the compared one
			// can be a second apart.
			if (currentTimeSeconds() - PrefsStore.getLastImpressionTime() < ApiConfig.adCooldownMillis) {
				return false;
			}
		}
		return true;
	}

	public static void trackClick(Context context, String source, String tag) {

		// The counter goes up before any reset, so the current click is included. A reset below
		// sets it to 1, counting this click as the first of a new window.
		ApiConfig.clickCount += 1;

		// minutes since the last stored click time
		if (app.getLastClickTime() > 0 && Math.abs((currentTimeSeconds() - app.getLastClickTime()) / 60) > ApiConfig.blockWindowMinutes) {
			// Elapsed time is divided into whole minutes before abs, so 150 s gives 2. Once that
			// passes the window, the window restarts at now.
			app.setLastClickTime(currentTimeSeconds());
			ApiConfig.clickCount = 1;
			System.out.println("Reset time and click! " + app.getLastClickTime());
		}

		// Dates are compared in GMT+05:00, so a click just after midnight in that offset restarts
		// the count even inside the window.
		if (app.getLastClickTime() > 0) {
			String currentDate = formatTime("date", currentTimeSeconds());
			if (!currentDate.equals(formatTime("date", app.getLastClickTime()))) {
				System.out.println("Welcome to new day!");
				app.setLastClickTime(currentTimeSeconds());
				ApiConfig.clickCount = 1;
			}
		}

		System.out.println(""
			+ "Current Time: " + currentTimeSeconds() + "\n"
			+ " Current Unix Time: " + formatTime("time", currentTimeSeconds()) + "\n"
			+ " Last Unix Time: " + app.getLastClickTime() + "\n"
			+ " Last Time: " + formatTime("time", app.getLastClickTime()) + "\n"
			+ " Difference: " + Math.abs((currentTimeSeconds() - app.getLastClickTime()) / 60)
		);

		// block the device when there are too many clicks within the window
		if (ApiConfig.clickCount > ApiConfig.maxClicks && Math.abs((currentTimeSeconds() - app.getLastClickTime()) / 60) < ApiConfig.blockWindowMinutes) {

			// Sent only when the count is strictly above maxClicks and fewer whole minutes than
			// blockWindowMinutes have passed. With maxClicks 3, the fourth click inside the window
			// sends it, and so does every later click while both tests hold.
			HttpRequest request = HttpRequest.create(ApiConfig.blockedDeviceUrl);
			request.method = "POST".toUpperCase();
			request.timeout = 1000 * 120;
			request.retryPolicy = new RetryPolicy(2, 15);
			request.addIntParam("devi_id", ApiConfig.deviceId);
			request.addParam("devi_advertising_id", ApiConfig.deviceAdvertisingId);
			// Mode 2 reaches ApiResponseHandler's default branch, which turns the ad flags off.
			request.callback = new ApiResponseHandler(2);
			request.send();
			System.out.println("blocked device: " + ApiConfig.clickCount);
	    }

		// The click log is posted for every click, whether or not a block request went out.
		HttpRequest request = HttpRequest.create(ApiConfig.addLogsUrl);
		request.method = "POST".toUpperCase();
		request.timeout = 1000 * 120;
		request.retryPolicy = new RetryPolicy(2, 15);
		request.addIntParam("logs_device_id", ApiConfig.deviceId);
		// A user who is not logged in is reported as "0".
		request.addParam("logs_user_id", MyApplication.getInstance().isLoggedIn() ? MyApplication.getInstance().getAppUserId() : "0");
		request.addParam("logs_source", source);
		request.addParam("logs_tag", tag);
		request.addParam("logs_device_ip", NetworkUtils.getIpAddress(context));
		request.callback = new ApiResponseHandler(1);
		request.send();

		// The first recorded click starts the window here. The reset checks above need a stored
		// time greater than 0, so they are skipped until this has run.
		if (ApiConfig.clickCount == 1 && app.getLastClickTime() == 0) {
			app.setLastClickTime(currentTimeSeconds());
		}

		Log.e("b","Clicked: " + ApiConfig.clickCount);

	}

	public static void resetImpressionTime(){
		Log.e("b", "SHOW TIME RESET");
		PrefsStore.remove("lastTimeImpression");
		// The current epoch seconds are written under the same key that was just removed. apply
		// commits the edit in memory at once and writes it to disk later.
		long isTime = currentTimeSeconds();
		MyApplication.getInstance().getSharedPreferences("com.kuwait.findjobs_EsattoApp", Context.MODE_PRIVATE).edit()
				.putLong("lastTimeImpression", isTime).apply();
	}

}
