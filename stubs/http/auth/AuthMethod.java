// Stand-in for HttpClient's AuthScheme.
package http.auth;

import http.core.Challenge;

public interface AuthMethod {
    String schemeName();

    void processChallenge(Challenge challenge) throws ChallengeException;

    boolean isComplete();
}
