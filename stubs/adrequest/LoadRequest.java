// Stand-in for Google's AdRequest.
package adrequest;

public class LoadRequest {
    public LoadRequest(RequestBuilder builder) {}
}
