// Stand-in for HttpClient's AuthenticationStrategy.
package http.client;

public interface AuthPolicy {}
