// Stand-in for Google's native-ad-loaded listener.
package nativead;

import com.google.android.gms.internal.ads.yp;

public interface NativeAdListener {
    void onNativeAdLoaded(yp nativeAd);
}
