/*
 * Robolectric tests of SearchActivity, which is reached from the seeker's search action. searchFor
 * types a query, presses search and waits until searchState.results holds an exact count. tapRow
 * clicks a result row inside the list's inner container and idles the looper. Both helpers use the
 * search field, so it must be built first. One test pages and pulls the results, and the other
 * checks that the interstitial set in ApiConfig interrupts every second tap.
 */
package com.kuwait.findjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.ApiConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class SearchTest extends AppTestBase {

	SearchActivity search;

	void searchFor(String query, int hits) {
		((EditText) search.findViewById(R.id.query_input)).setText(query);
		search.findViewById(R.id.button_search).performClick();
		// The wait is on an exact count, so a search for engineer must give a first page of
		// exactly 15.
		waitFor(() -> search.searchState.results.size() == hits);
	}

	void tapRow(int position) {
		((ViewGroup) search.resultsView.getChildAt(0)).getChildAt(position).performClick();
		idle();
	}

	@Test
	public void searchRefreshAndNextPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The action only records the start; Robolectric never launches a started Intent, so the
		// test builds its own SearchActivity.
		main.onMenuItemClick(new RoboMenuItem(R.id.action_search));
		assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		search = Robolectric.buildActivity(SearchActivity.class).setup().get();

		searchFor("accountant", 1);
		assertEquals("Accountant", search.searchState.results.get(0).toString());

		pull(search.resultsView);
		// The pull empties the results at once, and then the single accountant hit returns.
		assertTrue(search.searchState.results.isEmpty());
		waitFor(() -> search.searchState.results.size() == 1);

		searchFor("engineer", 15);
		search.resultsView.scrollTo(0, 100000);
		// Scrolling to the bottom loads the next page; going from 15 to 16 means it held one more
		// engineer job.
		waitFor(() -> search.searchState.results.size() == 16);
	}

	@Test
	public void everySecondTapShowsTheAdBeforeTheJob() {
		ApiConfig.interstitialEnabled = "1";
		ApiConfig.interstitialInterval = "2";
		// clickCount is reset because ApiConfig's fields are static and may carry a count from an
		// earlier test.
		ApiConfig.clickResetInterval = "3";
		ApiConfig.clickCount = 0;
		search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		searchFor("engineer", 15);

		tapRow(0);
		assertEquals("Android Engineer", shownTitle());
		tapRow(1);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertEquals("Test ad (interstitial)", find(ad.findViewById(android.R.id.content), TextView.class).getText().toString());
		// The progress dialog must already be hidden while the ad shows.
		assertFalse(search.progressDialog.isShowing());
		assertEquals("Please wait", shownTitle());
		ad.dismiss();
		idle();
		// Dismissing the ad and idling opens the job that was tapped, Backend Engineer in row 1.
		assertEquals("Backend Engineer", shownTitle());

		tapRow(2);
		assertEquals("Civil Engineer", shownTitle());
		// The third tap, row 2, opens its job with no ad and leaves clickCount at 1.
		assertEquals(1, ApiConfig.clickCount);
	}

}
