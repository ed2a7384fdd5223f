// Stand-in for an appcompat widget that only hands itself to a callback.
package androidx.appcompat.widget;

public class e4_2 {}
