// Stand-in for the consent SDK's consent information: consent_status in preferences,
// 2 (required) until the user consents, 3 (obtained) after.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentData {
    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public final Object lock = new Object();
    public boolean ready;
    public final Storage storage;

    public ConsentData(Context context) {
        storage = new Storage(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    /**
     * No network request or listener, unlike UMP's update; status 2 unless already 3.
     */
    public void requestUpdate() {
        if (storage.preferences.getInt("consent_status", 0) != 3) {
            storage.preferences.edit().putInt("consent_status", 2).commit();
        }
        synchronized (lock) {
            ready = true;
        }
    }
}
