/*
 * Holds the process-wide instance set in onCreate, and the one preferences file behind the login
 * flag, the user id (default "0") and the last click time. getInstance returns null until onCreate
 * has run.
 */
package com.kuwait.findjobs;

import android.app.Application;
import android.content.SharedPreferences;

public class MyApplication extends Application {

	private static MyApplication instance;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public SharedPreferences preferences() {
		return getSharedPreferences("com.kuwait.findjobs_EsattoApp", MODE_PRIVATE);
	}

	public boolean isLoggedIn() {
		return preferences().getBoolean("isLogin", false);
	}

	public void setLoggedIn(final boolean loggedIn) {
		// apply() saves asynchronously, but later reads in this process see the new value at once.
		preferences().edit().putBoolean("isLogin", loggedIn).apply();
	}

	public String getAppUserId() {
		return preferences().getString("userId", "0");
	}

	public long getLastClickTime() {
		return preferences().getLong("lastClickTime", 0);
	}

	public void setLastClickTime(final long time) {
		preferences().edit().putLong("lastClickTime", time).apply();
	}

}
