// Stand-in for HttpClient's parsed WWW-Authenticate challenge: scheme and parameters.
package http.core;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Challenge {
    public final String scheme;
    public final Map<String, String> params = new HashMap<>();

    public Challenge(String header) {
        int space = header.indexOf(' ');
        scheme = space < 0 ? header : header.substring(0, space);
        // Quoted values end at a comma here, unlike HttpClient's parser.
        Matcher param = Pattern.compile("(\\w+)=\"?([^\",]*)\"?").matcher(header.substring(scheme.length()));
        while (param.find()) params.put(param.group(1).toLowerCase(), param.group(2));
    }
}
