// Stand-in for appcompat's text helper: applies a loaded typeface to its text view, if it has one.
package fonttext;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontHolder {
    public final TextView view;

    public FontHolder(TextView view) {
        this.view = view;
    }

    public boolean apply(Typeface typeface) {
        if (view == null || typeface == null) return false;
        view.setTypeface(typeface);
        return true;
    }

    public void refresh(boolean async) {
        view.setText(view.getText());
    }
}
