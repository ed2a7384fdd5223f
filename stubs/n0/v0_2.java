// Stand-in for androidx's ViewCompat inset dispatch: hands the insets on to the platform view.
package n0;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class v0_2 {
    public static void b(View view, h2_2 insets) {
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(insets.c(), insets.e(), insets.d(), insets.b())).build());
    }
}
