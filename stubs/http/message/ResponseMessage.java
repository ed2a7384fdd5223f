// Stand-in for HttpClient's HttpResponse: status and headers.
package http.message;

import java.util.List;
import java.util.Map;

public class ResponseMessage {
    public static final class StatusLine {
        public final int code;

        StatusLine(int code) {
            this.code = code;
        }
    }

    final StatusLine status;
    public final Map<String, List<String>> headers;

    public ResponseMessage(int code, Map<String, List<String>> headers) {
        status = new StatusLine(code);
        this.headers = headers;
    }

    public StatusLine statusLine() {
        return status;
    }
}
