// Stand-in for androidx's MenuBuilder callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onNavigationItemSelected(MenuModel menuModel, MenuItem item);

    void onMenuModeChanged(MenuModel menuModel);
}
