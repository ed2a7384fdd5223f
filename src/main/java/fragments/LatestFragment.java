/*
 * Sets the inherited source to ApiConfig.allJobsUrl in the constructor, so it is set before any
 * lifecycle method runs.
 */
package fragments;

import app.ads.ApiConfig;
import app.fragment.JobFeedFragment;

public class LatestFragment extends JobFeedFragment {

	public LatestFragment() {
		source = ApiConfig.allJobsUrl;
	}

}
