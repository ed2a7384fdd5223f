/*
 * A single-method callback that is handed the number of a page to load.
 */
package app.adapter;

public interface OnLoadMoreListener {

	void onLoadMore(int page);

}
