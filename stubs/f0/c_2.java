// Stand-in for androidx's Insets value; e is the empty one.
package f0;

public record c_2(int left, int top, int right, int bottom) {
    public static final c_2 e = new c_2(0, 0, 0, 0);
}
