// Stand-in for Firebase's pending task.
package work;

import java.util.concurrent.Future;

public class PendingTask {
    public final Future<?> future;

    public PendingTask(Future<?> future) {
        this.future = future;
    }
}
