/*
 * Company feed: the paged feed with feed type 17 and the row prefix "outl". It adds item offset
 * spacing after the base binding.
 */
package app.fragment;

import app.ads.ItemOffsetDecoration;

public class CompanyFeedFragment extends JobFeedFragment {

	public CompanyFeedFragment() {
		feedType = 17;
		prefix = "outl";
	}

	@Override
	protected void bind() {
		super.bind();
		recyclerView.addItemDecoration(new ItemOffsetDecoration(getActivity()));
	}

}
