// Stand-in for androidx's ViewCompat helpers.
package n0;

import android.view.View;

public final class d0_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }

    public static void k(View view) {
        view.postInvalidateOnAnimation();
    }
}
