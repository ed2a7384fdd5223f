// Stand-in for HttpClient's BasicScheme: complete once a challenge with a realm is processed.
package http.auth;

import http.core.Challenge;

public class BasicAuth implements AuthMethod {
    public String realm;
    boolean complete;

    @Override
    public String schemeName() {
        return "Basic";
    }

    @Override
    public void processChallenge(Challenge challenge) throws ChallengeException {
        realm = challenge.params.get("realm");
        if (realm == null) throw new ChallengeException("Missing realm in challenge");
        complete = true;
    }

    @Override
    public boolean isComplete() {
        return complete;
    }
}
