// Stand-in for Firebase's analytics event logger.
package app.ads2;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle bundle);
}
