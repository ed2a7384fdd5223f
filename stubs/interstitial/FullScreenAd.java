// Stand-in for Google's interstitial and app-open ads: a plain dialog with no network behind it.
// A shown ad resets the impression time, a tap on it is tracked as a click.
package interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import app.ads.AdTimer;

public class FullScreenAd {
    public final String tag;

    public FullScreenAd(String tag) {
        this.tag = tag;
    }

    public void show(Activity activity, FullScreenContentCallback callback) {
        TextView text = new TextView(activity);
        text.setText("Test ad (" + tag + ")");
        text.setTextSize(24);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.DKGRAY);
        text.setPadding(64, 64, 64, 64);
        text.setOnClickListener(v -> {
            AdTimer.trackClick(activity, activity.getClass().getSimpleName(), tag);
            if (callback != null) callback.onAdClicked();
        });
        // A dialog over the given activity, where Google's ads open their own full-screen
        // activity.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissed();
        });
        dialog.show();
        AdTimer.resetImpressionTime();
        if (callback != null) callback.onAdShowed();
    }
}
