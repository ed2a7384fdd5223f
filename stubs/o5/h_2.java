// Stand-in for Firebase's component container.
package o5;

public class h_2 {}
