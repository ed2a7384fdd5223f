/*
 * The number of retries after the first attempt, and the sleep in milliseconds after each failure.
 */
package app.policy;

public final class RetryPolicy {

	public final int retries;
	public final int backoffMillis;

	public RetryPolicy(final int retries, final int backoffMillis) {
		this.retries = retries;
		this.backoffMillis = backoffMillis;
	}

}
