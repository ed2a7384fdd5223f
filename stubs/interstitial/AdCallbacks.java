// Stand-in holder of the full-screen callback that the next interstitial gets.
package interstitial;

public class AdCallbacks {
    public FullScreenContentCallback callback;

    public void setCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
