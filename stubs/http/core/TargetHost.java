// Stand-in for HttpClient's HttpHost.
package http.core;

public record TargetHost(String name, int port) {}
