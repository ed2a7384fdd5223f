// Stand-in for material's CollapsingToolbarLayout: lastInsets holds its last window insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.FrameLayout;

import n0.h2_2;

public class CollapsingToolbarLayout extends FrameLayout {
    public h2_2 lastInsets;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }
}
