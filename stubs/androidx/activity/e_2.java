// Stand-in for androidx's small string and argument helpers.
package androidx.activity;

public final class e_2 {
    public static String r(String first, String second) {
        return first + second;
    }

    // Touches its argument only; a null target passes.
    public static void z(Object target) {}
}
