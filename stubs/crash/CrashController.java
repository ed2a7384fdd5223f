// Stand-in for Crashlytics' controller: its log, its crash reports and the worker that writes them.
package crash;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import work.PendingTask;

public class CrashController {
    public static final class Worker {
        final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void submit(Runnable task) {
            executor.execute(task);
        }

        public PendingTask submitTask(Callable<?> task) {
            return new PendingTask(executor.submit(task));
        }
    }

    public final Worker worker = new Worker();
    public final List<String> log = new CopyOnWriteArrayList<>();
    public final List<String> reports = new CopyOnWriteArrayList<>();
}
