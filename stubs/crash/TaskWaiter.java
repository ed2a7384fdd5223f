// Stand-in for Crashlytics' wait on a task, with its time limit.
package crash;

import java.util.concurrent.TimeUnit;

import work.PendingTask;

public final class TaskWaiter {
    public static void await(PendingTask task) throws Exception {
        task.future.get(4, TimeUnit.SECONDS);
    }
}
