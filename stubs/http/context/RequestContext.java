// Stand-in for HttpClient's HttpContext: named attributes.
package http.context;

import java.util.HashMap;
import java.util.Map;

public class RequestContext {
    public final Map<String, Object> attributes = new HashMap<>();
}
