// Stand-in for material's AppBarLayout: the insets it keeps and its status-bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import n0.h2_2;

public class AppBarLayout extends LinearLayout {
    public h2_2 lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return lastInsets == null ? 0 : lastInsets.e();
    }
}
