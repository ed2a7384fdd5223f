/*
 * Holds a handler, a row position and a kind; run() treats the handler's target as the
 * SearchActivity.
 */
package common;

import app.dispatch.MultiTaskHandler;
import app.fragment.JobFeedFragment;

import com.kuwait.findjobs.SearchActivity;

/**
 * Kind 6: the search's last row shows; after a full page the next page loads.
 */
public final class PositionRunnable implements Runnable {

	public final MultiTaskHandler handler;
	public final int position;
	public final int kind;

	public PositionRunnable(final MultiTaskHandler handler, final int position, final int kind) {
		this.handler = handler;
		this.position = position;
		this.kind = kind;
	}

	@Override
	public void run() {
		SearchActivity searchActivity = (SearchActivity) handler.target;
		// Only a position that closes a full page loads more: position 14 gives 15 % 15 == 0 and
		// loads, while position 20 does not. refreshList then picks the page from the result
		// count.
		if ((position + 1) % JobFeedFragment.PAGE_SIZE == 0) {
			searchActivity.refreshList(searchActivity.searchQuery);
		}
	}

}
