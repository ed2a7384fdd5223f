// Stand-in for HttpClient's connection params helper: the socket timeout.
package com.google.android.gms.internal.measurement;

public final class u5_2 {
    public static int p(wd.a_2 params) {
        return params.b(0, "http.socket.timeout");
    }
}
