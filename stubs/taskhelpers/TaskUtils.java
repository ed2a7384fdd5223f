// Stand-in for Play services' Tasks.forResult.
package taskhelpers;

import tasks.AsyncResult;

public final class TaskUtils {
    public static AsyncResult forResult(Object result) {
        return new AsyncResult(result);
    }
}
