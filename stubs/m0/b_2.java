// Stand-in for androidx's ObjectsCompat.equals.
package m0;

import java.util.Objects;

public final class b_2 {
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
