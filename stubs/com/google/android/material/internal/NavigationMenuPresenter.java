// Stand-in for material's NavigationMenuPresenter: R the header's top inset, u the header layout,
// t the menu view, P whether the top inset pads the header.
package com.google.android.material.internal;

import android.view.View;
import android.view.ViewGroup;

public class NavigationMenuPresenter {
    public int R;
    public ViewGroup u;
    public View t;
    public boolean P = true;

    public NavigationMenuPresenter(ViewGroup header, View menuView) {
        u = header;
        t = menuView;
    }
}
