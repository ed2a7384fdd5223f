// Stand-in for a font-request callback.
package fonts;

import android.graphics.Typeface;

public interface FontApplier {
    void onFontLoaded(Typeface typeface);
}
