// Stand-in for the consent SDK's error: reported as a logged FormError.
package consent;

import android.util.Log;

import com.google.android.gms.internal.ads.pv;

public class ConsentError {
    final int code;
    final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public pv toFormError() {
        Log.w("UserMessagingPlatform", "FormError " + code + ": " + message);
        return new pv(code, message);
    }
}
