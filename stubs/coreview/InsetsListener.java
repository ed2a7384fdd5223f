// Stand-in for androidx's OnApplyWindowInsetsListener, as the app bar's callback sees it.
package coreview;

import android.view.View;

import n0.h2_2;

public interface InsetsListener {
    h2_2 applyWindowInsets(View view, h2_2 insets);
}
