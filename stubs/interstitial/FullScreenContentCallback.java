// Stand-in for Google's full-screen ad callback.
package interstitial;

public abstract class FullScreenContentCallback {
    public void onAdShowed() {}

    public void onAdClicked() {}

    public void onAdDismissed() {}
}
