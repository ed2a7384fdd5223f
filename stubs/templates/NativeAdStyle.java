// Stand-in for Google's native template style.
package templates;

import android.graphics.drawable.ColorDrawable;

public class NativeAdStyle {
    public ColorDrawable background;
}
