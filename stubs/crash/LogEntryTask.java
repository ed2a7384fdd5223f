// Stand-in for Crashlytics' log write: one timed entry in the controller's log.
package crash;

public class LogEntryTask implements Runnable {
    final CrashController controller;
    final long time;
    final String message;

    public LogEntryTask(CrashController controller, long time, String message) {
        this.controller = controller;
        this.time = time;
        this.message = message;
    }

    @Override
    public void run() {
        // Kept in memory, not in Crashlytics' log file.
        controller.log.add(time + " " + message);
    }
}
