// Stand-in for HttpClient's MalformedChallengeException.
package http.auth;

public class ChallengeException extends Exception {
    public ChallengeException(String message) {
        super(message);
    }
}
