// Stand-in for Firebase's analytics host: its analytics, if any, and the executor it runs events on.
package app.ads2;

import java.util.concurrent.Executor;

public class AnalyticsHost {
    public Analytics analytics;

    public Executor executor() {
        return Runnable::run;
    }
}
