/*
 * Static helpers over the application's preferences file; writes use apply(), so they are saved
 * asynchronously. MyApplication.onCreate must have run before any call.
 */
package app.prefs;

import android.content.SharedPreferences;

import com.kuwait.findjobs.MyApplication;

public final class PrefsStore {

	static SharedPreferences preferences() {
		return MyApplication.getInstance().preferences();
	}

	public static long getLastImpressionTime() {
		return preferences().getLong("lastTimeImpression", 0);
	}

	public static void remove(final String key) {
		preferences().edit().remove(key).apply();
	}

	/**
	 * The value comes before the key, the reverse of SharedPreferences.Editor.putInt.
	 */
	public static void putInt(final int value, final String key) {
		preferences().edit().putInt(key, value).apply();
	}

}
