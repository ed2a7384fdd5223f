// Stand-in for HttpClient's BasicAuthCache: completed schemes by host.
package http.impl;

import java.util.HashMap;
import java.util.Map;

import http.core.TargetHost;

public class AuthStore {
    public final Map<TargetHost, Object> entries = new HashMap<>();

    public TargetHost keyFor(TargetHost host) {
        return new TargetHost(host.name().toLowerCase(), host.port());
    }
}
