// Stand-in for the implementation behind androidx's WindowInsetsCompat.
package n0;

import android.graphics.Insets;

public final class f2_2 {
    final h2_2 owner;

    f2_2(h2_2 owner) {
        this.owner = owner;
    }

    // The insets with the system-window part consumed.
    public h2_2 c() {
        return new h2_2(0, 0, 0, 0);
    }

    public Insets j() {
        return owner.insets;
    }
}
