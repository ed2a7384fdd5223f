// Stand-in for HttpClient's target authentication strategy: challenges from WWW-Authenticate,
// Basic as the supported scheme, offered with the credentials it holds.
package http.impl;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import http.auth.AuthStatus;
import http.auth.BasicAuth;
import http.auth.ChallengeException;
import http.client.AuthPolicy;
import http.context.RequestContext;
import http.core.Challenge;
import http.core.TargetHost;
import http.message.ResponseMessage;

public class DefaultAuthPolicy implements AuthPolicy {
    public final int challengeCode = 401;
    public final Object logger = new Object();
    final String credentials;

    public DefaultAuthPolicy(String credentials) {
        this.credentials = credentials;
    }

    public Map<String, Challenge> getChallenges(ResponseMessage response) {
        Map<String, Challenge> challenges = new HashMap<>();
        for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
            if (!"WWW-Authenticate".equalsIgnoreCase(header.getKey())) continue;
            for (String value : header.getValue()) {
                Challenge challenge = new Challenge(value.trim());
                challenges.put(challenge.scheme.toLowerCase(Locale.ENGLISH), challenge);
            }
        }
        return challenges;
    }

    public LinkedList selectOptions(Map<String, Challenge> challenges, TargetHost host, ResponseMessage response, RequestContext context) throws ChallengeException {
        LinkedList<AuthStatus.Option> options = new LinkedList<>();
        // Only Basic is tried, with the fixed credentials; HttpClient's strategy tries other
        // schemes too and asks the context's credentials provider.
        Challenge basic = challenges.get("basic");
        if (basic != null && credentials != null) {
            BasicAuth scheme = new BasicAuth();
            scheme.processChallenge(basic);
            options.add(new AuthStatus.Option(scheme, credentials));
        }
        return options;
    }

    public void authFailed(TargetHost host, RequestContext context) {
        AuthStore cache = (AuthStore) context.attributes.get("http.auth.auth-cache");
        if (cache != null) cache.entries.remove(cache.keyFor(host));
    }
}
