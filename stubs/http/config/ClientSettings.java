// Stand-in for HttpClient's client settings, which a callback only holds.
package http.config;

public class ClientSettings {}
