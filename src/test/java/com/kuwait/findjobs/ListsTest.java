/*
 * Robolectric tests of the paged lists on the two main screens, run against the server field of
 * AppTestBase. shown() idles the looper and reads the fragment in the content frame. Each test
 * then waits on the adapter's item count as pages arrive. A list is driven by scrolling to its
 * end, which loads the next page, or by a pull, which clears the rows and reloads them. row()
 * takes the recycler's first child as the container that holds every row, so any position below
 * the item count can be clicked, not only rows in view.
 */
package com.kuwait.findjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ads.ApiConfig;
import app.fragment.JobListFragment;

import fragments.ItemsFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ListsTest extends AppTestBase {

	static ItemsFragment shown(DrawerActivity activity) {
		idle();
		return (ItemsFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
	}

	static ViewGroup row(ItemsFragment list, int position) {
		return (ViewGroup) ((ViewGroup) list.recyclerView.getChildAt(0)).getChildAt(position);
	}

	@Test
	public void seekerListsPageAndRefresh() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ItemsFragment latest = shown(main);
		waitFor(() -> latest.adapter.items.size() == 15);
		// Scrolling far past the end brings the last row into view; going from 15 to 17 items
		// means the second page held 2.
		latest.recyclerView.scrollTo(0, 100000);
		waitFor(() -> latest.adapter.items.size() == 17);

		DrawerTest.tap(main, main.drawerLayout, R.id.menu_go_favourite);
		ItemsFragment companies = shown(main);
		waitFor(() -> companies.adapter.items.size() == 15);
		// The margins of the first company row must equal item_offset exactly. Offsets from
		// decorations add up into margins, so a second decoration of the same size would double
		// them and fail.
		int offset = main.getResources().getDimensionPixelSize(R.dimen.item_offset);
		LinearLayout.LayoutParams spacing = (LinearLayout.LayoutParams) row(companies, 0).getLayoutParams();
		assertEquals(offset, spacing.leftMargin);
		assertEquals(offset, spacing.bottomMargin);
		companies.recyclerView.scrollTo(0, 100000);
		waitFor(() -> companies.adapter.items.size() == 16);

		DrawerTest.tap(main, main.drawerLayout, R.id.menu_go_category);
		ItemsFragment categories = shown(main);
		waitFor(() -> categories.adapter.items.size() == 3);
		pull(categories.recyclerView);
		// The rows are empty right after the pull, which shows the list is cleared before the
		// reload arrives, not replaced in place.
		assertTrue(categories.adapter.rows().isEmpty());
		waitFor(() -> categories.adapter.items.size() == 3);
		row(categories, 1).performClick();
		assertEquals("Finance", shownTitle());
	}

	@Test
	public void providerJobsOpenRefreshAndDelete() {
		// The userId is stored before the activity is built, so its first load can already read
		// it.
		MyApplication.getInstance().preferences().edit().putString("userId", "1").commit();
		JobProviderMainActivity provider = Robolectric.buildActivity(JobProviderMainActivity.class).setup().get();
		ItemsFragment jobs = shown(provider);
		assertTrue(jobs instanceof JobListFragment);
		waitFor(() -> jobs.adapter.items.size() == 9);
		pull(jobs.recyclerView);
		assertTrue(jobs.adapter.rows().isEmpty());
		waitFor(() -> jobs.adapter.items.size() == 9);

		row(jobs, 1).performClick();
		Intent edit = shadowOf(provider).getNextStartedActivity();
		assertEquals(EditJobActivity.class.getName(), edit.getComponent().getClassName());
		// Row 1 holds the job with job_id 3, and EditJobActivity receives that id as a string
		// extra.
		assertEquals("3", edit.getStringExtra("job_id"));

		((Button) row(jobs, 1).getChildAt(1)).performClick();
		// The row's second child is its delete button; the list drops from 9 to 8 and the
		// following job moves up to position 1.
		waitFor(() -> jobs.adapter.items.size() == 8);
		assertEquals("Electrical Engineer", jobs.adapter.items.get(1).toString());
		// The jobs table ends with 16 rows and none with job_id 3, so the delete reached the
		// server and not just the adapter.
		assertEquals(16, server.table("jobs").size());
		assertNull(jobsserver.JobsServer.find(server.table("jobs"), "job_id", "3"));
	}

	@Test
	public void rowTapShowsTheAdAtTheInterval() {
		// ApiConfig holds these settings as strings. Its static fields live across tests, so
		// clickCount is reset to 0 here. With an interval of 2, the second row tap is the one that
		// meets the ad.
		ApiConfig.interstitialEnabled = "1";
		ApiConfig.interstitialInterval = "2";
		ApiConfig.clickResetInterval = "5";
		ApiConfig.clickCount = 0;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ItemsFragment latest = shown(main);
		waitFor(() -> latest.adapter.items.size() == 15);
		row(latest, 0).performClick();
		assertEquals("Android Engineer", shownTitle());
		row(latest, 1).performClick();
		idle();
		// The second tap shows a dialog and the Please wait title instead of the job; Backend
		// Engineer, row 1, appears only after the looper runs 6 seconds of delayed work.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Please wait", shownTitle());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertEquals("Backend Engineer", shownTitle());
	}

}
