/*
 * A single-method callback that is handed a list row position.
 */
package adapters;

public interface SearchRefreshListener {

	void refreshSearch(int position);

}
