/*
 * Results list of categories from the category url, with rows built using the prefix "cat".
 */
package fragments;

import app.ads.ApiConfig;

public class CategoryFragment extends ResultsFragment {

	public CategoryFragment() {
		source = ApiConfig.categoryListUrl;
		prefix = "cat";
	}

}
