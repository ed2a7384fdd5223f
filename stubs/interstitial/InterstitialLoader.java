// Stand-in for Google's interstitial loading: delivers a plain ad on the main thread.
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adrequest.LoadRequest;
import adsupport.AdLoadHandler;

public final class InterstitialLoader {
    public static void load(Context context, String unitId, LoadRequest request, AdLoadHandler handler) {
        // Ignores unitId and request; never fails.
        new Handler(Looper.getMainLooper()).post(() -> handler.onAdLoaded(new FullScreenAd("interstitial")));
    }
}
