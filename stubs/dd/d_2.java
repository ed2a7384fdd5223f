// Stand-in for HttpClient's ConnectTimeoutException.
package dd;

import java.io.InterruptedIOException;

public class d_2 extends InterruptedIOException {
    public d_2(String message) {
        super(message);
    }
}
