/*
 * rows() reads the results field on every call, so assigning a new list to results changes what
 * the adapter shows without building a new adapter.
 */
package lists;

import adapters.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results; the adapter always shows the current results list.
 */
public final class SearchState {

	public List results = new ArrayList<>();
	public final ItemAdapter adapter = new ItemAdapter() {
		@Override
		public List rows() {
			return results;
		}
	};

}
