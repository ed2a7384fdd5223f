// Stand-in for material's ScrimInsetsFrameLayout: u the insets, t the inset foreground.
package app.dispatch;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class s_2 extends FrameLayout {
    public Rect u;
    public Drawable t;

    public s_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
