// Stand-in for androidx's fragment transaction: j() replaces the content frame, d() commits.
package androidx.fragment.app;

import android.app.Fragment;

public class a_2 {
    public final m0_2 manager;
    public Fragment fragment;

    public a_2(m0_2 manager) {
        this.manager = manager;
    }

    public void j(Fragment fragment) {
        this.fragment = fragment;
    }

    public void d(boolean allowStateLoss) {
        // allowStateLoss is ignored, so commit() always throws once the activity's state is saved.
        manager.activity.getFragmentManager().beginTransaction().replace(manager.containerId, fragment).commit();
    }
}
