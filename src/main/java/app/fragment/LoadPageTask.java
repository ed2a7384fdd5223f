/*
 * Reloads a paged feed from its source with "&page=" and the stored page number appended.
 */
package app.fragment;

import app.notification.NotificationParams;

/**
 * Loads one more page of a feed: kind 8 for jobs, 10 for companies, both feeds alike.
 */
public final class LoadPageTask implements Runnable {

	public final NotificationParams params;
	public final int page;
	public final int kind;

	public LoadPageTask(final NotificationParams params, final int page, final int kind) {
		this.params = params;
		this.page = page;
		this.kind = kind;
	}

	@Override
	public void run() {
		// params.target must be a JobFeedFragment or the cast fails, and source must already carry
		// a query string for "&page" to join it.
		JobFeedFragment feed = (JobFeedFragment) params.target;
		feed.loadItems(feed.source + "&page=" + page);
	}

}
