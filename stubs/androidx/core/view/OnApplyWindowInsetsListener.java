// Stand-in for androidx's OnApplyWindowInsetsListener.
package androidx.core.view;

import android.view.View;

import n0.h2_2;

public interface OnApplyWindowInsetsListener {
    h2_2 onApplyWindowInsets(View view, h2_2 insets);
}
