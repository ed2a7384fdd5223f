// Stand-in for Firebase's event task: logs the event in the host's analytics, if it has one.
package dispatch;

import android.os.Bundle;

import app.ads2.AnalyticsHost;
import app.ads2.MultiTask;

public class EventTask implements Runnable {
    final MultiTask logger;
    final String appId;
    final String name;
    final Bundle bundle;

    public EventTask(MultiTask logger, String appId, String name, Bundle bundle, int kind) {
        this.logger = logger;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        AnalyticsHost host = (AnalyticsHost) logger.target;
        if (host.analytics != null) host.analytics.events.add(appId + "/" + name + bundle);
    }
}
