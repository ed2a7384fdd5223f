// Stand-in for material's NavigationView item-selected listener.
package navigation;

import android.view.MenuItem;

public interface NavigationItemListener {
    boolean onMenuItemSelected(MenuItem item);
}
