// Stand-in for HttpClient's host-name resolver, which the socket factory only holds.
package w7;

public interface e_2 {}
