// Stand-in for a Play services task that is complete with its result.
package tasks;

public class AsyncResult {
    public final Object result;

    public AsyncResult(Object result) {
        this.result = result;
    }
}
