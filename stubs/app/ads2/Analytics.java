// Stand-in for Firebase's analytics: it keeps the events it logs.
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public class Analytics {
    public final Session session = new Session();
    public final List<String> events = new ArrayList<>();

    public static void start(Session session) {
        session.started = true;
    }
}
