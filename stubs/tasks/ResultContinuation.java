// Stand-in for a Play services task continuation.
package tasks;

public interface ResultContinuation {
    AsyncResult mapToBoolean(Object value);
}
