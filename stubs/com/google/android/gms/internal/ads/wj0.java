// Stand-in for Google's thread check: true on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Looper;

public final class wj0 {
    public static boolean e() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
