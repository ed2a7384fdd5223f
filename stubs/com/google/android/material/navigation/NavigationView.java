// Stand-in for material's NavigationView: its menu as a list of rows; a tapped row goes through
// the menu callback (a MultiTaskHandler on this view) to the listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.dispatch.MultiTaskHandler;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

public class NavigationView extends ScrimInsetsFrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public OnNavigationItemSelectedListener listener;
    public NavigationMenuPresenter presenter;
    public Menu menu;
    final LinearLayout list;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
        presenter = new NavigationMenuPresenter(new LinearLayout(context), list);
    }

    public void inflateMenu(int menuRes) {
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        menu = popup.getMenu();
        MultiTaskHandler callback = new MultiTaskHandler(0, this);
        // Only top-level items get a row, titles alone: icons, checks and submenu items, which
        // material's view shows, are left out.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setTextSize(18);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> callback.onMenuItemSelected(null, item));
            list.addView(row);
        }
    }
}
