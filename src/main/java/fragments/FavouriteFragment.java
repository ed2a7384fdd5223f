/*
 * A company feed that reads the all-companies url instead of its default source.
 */
package fragments;

import app.ads.ApiConfig;
import app.fragment.CompanyFeedFragment;

public class FavouriteFragment extends CompanyFeedFragment {

	public FavouriteFragment() {
		source = ApiConfig.allCompaniesUrl;
	}

}
