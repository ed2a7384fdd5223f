// Stand-in for Firebase's consent codes.
package app.ads2;

public enum Code {
    UNINITIALIZED, DENIED, GRANTED
}
