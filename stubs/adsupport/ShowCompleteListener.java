// Stand-in for Google's app-open ad show-complete listener.
package adsupport;

public interface ShowCompleteListener {
    void showAppOpenAd();
}
