// Stand-in for the consent SDK's FormError: u is its message.
package com.google.android.gms.internal.ads;

public class pv {
    public final int code;
    public final String u;

    public pv(int code, String message) {
        this.code = code;
        this.u = message;
    }
}
