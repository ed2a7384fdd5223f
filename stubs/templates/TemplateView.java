// Stand-in for Google's native template view: the ad's headline on the style's background.
// A shown ad resets the impression time, a tap on it is tracked as a click.
package templates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.gms.internal.ads.yp;

import app.ads.AdTimer;

public class TemplateView extends TextView {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setPadding(32, 32, 32, 32);
        setOnClickListener(v -> AdTimer.trackClick(getContext(), getContext().getClass().getSimpleName(), "native"));
    }

    public void setStyles(NativeAdStyle style) {
        setBackground(style.background);
    }

    public void setNativeAd(yp ad) {
        // Only the headline is shown; Google's template also lays out icon, body and call to
        // action.
        setText(ad.headline);
        AdTimer.resetImpressionTime();
    }
}
