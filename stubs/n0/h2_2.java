// Stand-in for androidx's WindowInsetsCompat: the four system-window insets.
package n0;

import android.graphics.Insets;

public final class h2_2 {
    public final f2_2 a = new f2_2(this);
    final Insets insets;

    public h2_2(int left, int top, int right, int bottom) {
        insets = Insets.of(left, top, right, bottom);
    }

    public int c() {
        return insets.left;
    }

    public int e() {
        return insets.top;
    }

    public int d() {
        return insets.right;
    }

    public int b() {
        return insets.bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h2_2 && ((h2_2) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
