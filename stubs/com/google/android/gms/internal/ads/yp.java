// Stand-in for Google's native ad: a headline; a() destroys it.
package com.google.android.gms.internal.ads;

public class yp {
    public final String headline;
    public boolean destroyed;

    public yp(String headline) {
        this.headline = headline;
    }

    public void a() {
        destroyed = true;
    }
}
