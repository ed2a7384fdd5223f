// Stand-in for Firebase's component factory.
package o5;

public interface a_2 {
    Object i(h_2 container);
}
