// Stand-in for Firebase's analytics session and its logger, which keeps its warnings.
package app.ads2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Session {
    public static final class Logger {
        public final List<String> warnings = new ArrayList<>();

        public void warn(String name, String message) {
            Log.w("FA", message + ": " + name);
            warnings.add(message);
        }
    }

    public boolean started;
    public final Logger logger = new Logger();
}
