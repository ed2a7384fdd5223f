// Stand-in for HttpClientContext.adapt.
package http.protocol;

import http.context.ClientContext;
import http.context.RequestContext;

public final class ContextAdapter {
    public static ClientContext adapt(RequestContext context) {
        return new ClientContext(context);
    }
}
