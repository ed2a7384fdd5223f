// Stand-in for HttpClient's HttpClientContext: typed access to a context's attributes.
package http.context;

public class ClientContext {
    final RequestContext context;

    public ClientContext(RequestContext context) {
        this.context = context;
    }

    public <T> T getAttribute(Class<T> type, String name) {
        return type.cast(context.attributes.get(name));
    }

    public void setAttribute(Object value, String name) {
        context.attributes.put(name, value);
    }
}
