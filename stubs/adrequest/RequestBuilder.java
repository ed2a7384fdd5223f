// Stand-in for Google's AdRequest.Builder.
package adrequest;

public class RequestBuilder {}
