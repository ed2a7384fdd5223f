// Stand-in for androidx's DrawerLayout: its second child is the drawer, shown over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        return getChildAt(1).getVisibility() == View.VISIBLE;
    }

    public void open() {
        // Shows the drawer at once, with no animation or DrawerListener calls, unlike androidx.
        getChildAt(1).setVisibility(View.VISIBLE);
    }

    // Closes the drawer; this stand-in has no peeking drawer to keep open.
    public void closeDrawers(boolean peekingOnly) {
        getChildAt(1).setVisibility(View.GONE);
    }
}
