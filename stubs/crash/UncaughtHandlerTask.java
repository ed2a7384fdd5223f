// Stand-in for Crashlytics' uncaught-exception task: fetches the settings, then records the crash.
package crash;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public class UncaughtHandlerTask implements Callable<Void> {
    final CrashController controller;
    final long time;
    final Throwable error;
    final Thread thread;
    final SettingsSource settings;

    public UncaughtHandlerTask(CrashController controller, long time, Throwable error, Thread thread, SettingsSource settings) {
        this.controller = controller;
        this.time = time;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Void call() throws Exception {
        settings.settings();
        // Kept as a text line in memory; Crashlytics writes report files.
        controller.reports.add(time + " " + thread.getName() + " " + error);
        return null;
    }
}
