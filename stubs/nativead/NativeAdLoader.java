// Stand-in for Google's native ad loader: delivers a plain ad on the main thread.
package nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.yp;

public final class NativeAdLoader {
    public static void load(Context context, String unitId, NativeAdListener listener) {
        // The unit id is ignored and no load ever fails here, unlike Google's loader.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new yp("Test native ad")));
    }
}
