/*
 * The same list as ItemsFragment, with its refresh handler built from 0 instead of 18.
 */
package fragments;

import app.dispatch.MultiTaskHandler;

public class ResultsFragment extends ItemsFragment {

	@Override
	protected void bind() {
		recyclerView.refreshListener = new MultiTaskHandler(0, this);
	}

}
