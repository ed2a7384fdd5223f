// Stand-in for HttpClient's AuthState: the state as a 1-based int (1 unchallenged, 2 challenged,
// 3 handshake, 4 failure, 5 success), the scheme, credentials and option queue.
package http.auth;

import java.util.LinkedList;

public class AuthStatus {
    public record Option(AuthMethod scheme, String credentials) {}

    public int state = 1;
    public AuthMethod scheme;
    public String credentials;
    public LinkedList options;

    public void reset() {
        state = 1;
        scheme = null;
        credentials = null;
        options = null;
    }

    public void setState(int state) {
        this.state = state;
    }
}
