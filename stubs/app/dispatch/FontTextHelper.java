// Stand-in for appcompat's text helper as the typeface callback sees it.
package app.dispatch;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontTextHelper extends fonttext.FontHolder {
    public FontTextHelper(TextView view) {
        super(view);
    }

    public boolean applyTypeface(Typeface typeface) {
        return apply(typeface);
    }
}
