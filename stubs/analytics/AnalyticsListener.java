// Stand-in for Crashlytics' analytics event listener.
package analytics;

import android.os.Bundle;

public interface AnalyticsListener {
    void logBreadcrumb(Bundle bundle, String name);
}
