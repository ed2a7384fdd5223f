// Stand-in for Firebase's flag value source.
package app.ads2;

public interface ValueProvider {
    Object read();
}
