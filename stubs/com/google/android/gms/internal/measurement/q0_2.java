// Stand-in for HttpClient's log, named after its class.
package com.google.android.gms.internal.measurement;

public class q0_2 {
    public final String name;

    public q0_2(Class owner) {
        name = owner.getName();
    }
}
