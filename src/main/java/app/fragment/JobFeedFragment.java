/*
 * Paged feed whose feedType (19 unless a subclass sets another) is handed, with the fragment, to
 * the NotificationParams that loads more rows.
 */
package app.fragment;

import app.notification.NotificationParams;

import fragments.ItemsFragment;

/**
 * A paged list: when the last row of a full page shows, the next page loads.
 */
public class JobFeedFragment extends ItemsFragment {

	public static final int PAGE_SIZE = 15;
	protected int feedType = 19;

	@Override
	protected void bind() {
		NotificationParams loadMore = new NotificationParams(feedType, this);
		recyclerView.lastRowListener = position -> {
			// For example, the 15th row has position 14, and (14+1) % 15 == 0, so page 15/15+1 = 2
			// is asked for; position 20 asks for nothing.
			if ((position + 1) % PAGE_SIZE == 0) {
				loadMore.onLoadMore((position + 1) / PAGE_SIZE + 1);
			}
		};
	}

}
