// Stand-in for androidx's OnApplyWindowInsetsListener.
package n0;

import android.view.View;

public interface t_2 {
    h2_2 f(View view, h2_2 insets);
}
