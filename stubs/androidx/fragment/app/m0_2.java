// Stand-in for androidx's FragmentManager: the activity whose content frame takes the fragments.
package androidx.fragment.app;

import android.app.Activity;

public class m0_2 {
    public final Activity activity;
    public final int containerId;

    public m0_2(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }
}
