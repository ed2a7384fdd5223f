// Stand-in for compiler-made helpers: 1-based enum ints and string building.
package util;

public final class Compat {
    public static int ordinal(int state) {
        return state - 1;
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
