// Stand-in for Firebase's analytics connector: it keeps the events it logs.
package tracking;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    public final List<String> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle bundle) {
        events.add(origin + "/" + name + bundle);
    }
}
