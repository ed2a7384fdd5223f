/*
 * Robolectric tests that drive the navigation drawer of both main screens, MainActivity for job
 * seekers and JobProviderMainActivity for providers, through the fields they share as
 * DrawerActivity. Each tap opens the drawer and clicks the menu row whose text matches the item's
 * title. It expects the drawer to close, and only then idles the looper. The helpers then check
 * either the next started Intent or the fragment in the content frame together with the toolbar
 * title. assertCommonItems runs one fixed sequence for both tests, so each started Intent must be
 * read by next() before the following tap. Its logout steps leave the app logged out.
 */
package com.kuwait.findjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.fragment.JobListFragment;

import fragments.CategoryFragment;
import fragments.FavouriteFragment;
import fragments.LatestFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class DrawerTest extends AppTestBase {

	// Opens the drawer, taps the item's row, and checks that the drawer closed.
	static void tap(DrawerActivity activity, DrawerLayout drawer, int itemId) {
		drawer.open();
		String title = activity.navigationView.menu.findItem(itemId).getTitle().toString();
		// The presenter's t field is treated as a ViewGroup of TextView rows, matched by title
		// text. An item whose title has no row gets no click, so the drawer stays open and the
		// assertFalse below fails.
		for (int i = 0; i < ((ViewGroup) activity.navigationView.presenter.t).getChildCount(); i++) {
			TextView row = (TextView) ((ViewGroup) activity.navigationView.presenter.t).getChildAt(i);
			if (row.getText().toString().equals(title)) row.performClick();
		}
		assertFalse(drawer.isOpen());
		idle();
	}

	static Intent next(DrawerActivity activity) {
		// Robolectric removes and returns the oldest started Intent not yet read, or null when
		// there is none, so assertStarts then fails with a NullPointerException on getComponent().
		return shadowOf(activity).getNextStartedActivity();
	}

	static void assertStarts(DrawerActivity activity, Class<?> screen, int flags) {
		Intent intent = next(activity);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Flags must match exactly: 0 for about and privacy, CLEAR_TOP with NEW_TASK for profile,
		// sign-in and logout, so any extra flag fails.
		assertEquals(flags, intent.getFlags());
	}

	static void assertShows(DrawerActivity activity, Class<? extends Fragment> type, int title) {
		// Reads the framework (android.app) FragmentManager; an empty content frame gives null and
		// a NullPointerException on getClass().
		Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.content_frame);
		assertEquals(type, fragment.getClass());
		assertEquals(activity.getString(title), activity.toolbar.getTitle());
	}

	// The items both drawers share: screens, share, rate with its web fallback, and logout.
	static void assertCommonItems(DrawerActivity activity, DrawerLayout drawer) {
		int newTop = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
		tap(activity, drawer, R.id.menu_go_profile);
		assertStarts(activity, ProfileActivity.class, newTop);
		tap(activity, drawer, R.id.menu_go_signin);
		assertStarts(activity, SignInActivity.class, newTop);
		tap(activity, drawer, R.id.menu_go_about);
		assertStarts(activity, AboutUsActivity.class, 0);
		tap(activity, drawer, R.id.menu_go_privacy);
		assertStarts(activity, PrivacyActivity.class, 0);

		tap(activity, drawer, R.id.menu_go_share);
		Intent share = next(activity);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		// The package name is appended straight after share_msg, with no separator added here.
		assertEquals(activity.getString(R.string.share_msg) + "com.kuwait.findjobs", share.getStringExtra(Intent.EXTRA_TEXT));

		tap(activity, drawer, R.id.menu_go_rate);
		assertEquals(Uri.parse("market://details?id=com.kuwait.findjobs"), next(activity).getData());
		// From here Robolectric throws ActivityNotFoundException for any Intent that no registered
		// activity resolves, so the market: Intent of the next rate tap fails and the app must
		// fall back to the http Play Store link, which the browser registered below accepts.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "Browser"));
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		// Only the http scheme and the DEFAULT category are registered, so the browser resolves
		// the web link but never the market: one.
		web.addDataScheme("http");
		web.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "Browser"), web);
		tap(activity, drawer, R.id.menu_go_rate);
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.kuwait.findjobs"), next(activity).getData());
		// Restores the default, so later starts are recorded without any resolution check.
		shadowOf(activity.getApplication()).checkActivities(false);

		// Logged in first, so that each logout answer can be seen to keep or change the state.
		MyApplication.getInstance().setLoggedIn(true);
		tap(activity, drawer, R.id.menu_go_logout);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button must dismiss the dialog and keep the login. The second tap then
		// confirms with the positive button, which logs out and starts SignInActivity with the
		// same flags.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertTrue(MyApplication.getInstance().isLoggedIn());
		tap(activity, drawer, R.id.menu_go_logout);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(MyApplication.getInstance().isLoggedIn());
		assertStarts(activity, SignInActivity.class, newTop);

		// An id that is not a drawer item, here the toolbar's search action, must go unhandled, so
		// the listener returns false.
		assertFalse(activity.navigationView.listener.onNavigationItemSelected(new RoboMenuItem(R.id.action_search)));
	}

	@Test
	public void jobSeekersDrawer() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		assertShows(main, LatestFragment.class, R.string.menu_latest);
		tap(main, main.drawerLayout, R.id.menu_go_category);
		assertShows(main, CategoryFragment.class, R.string.menu_category);
		tap(main, main.drawerLayout, R.id.menu_go_favourite);
		assertShows(main, FavouriteFragment.class, R.string.menu_favourite);
		// Going back to latest after favourite proves the first fragment can be shown again, not
		// only left.
		tap(main, main.drawerLayout, R.id.menu_go_latest);
		assertShows(main, LatestFragment.class, R.string.menu_latest);
		assertCommonItems(main, main.drawerLayout);
	}

	@Test
	public void jobProvidersDrawer() {
		JobProviderMainActivity provider = Robolectric.buildActivity(JobProviderMainActivity.class).setup().get();
		// A bare Fragment is committed synchronously first, because the provider screen already
		// starts on JobListFragment; without it the check below would pass even if the tap did
		// nothing.
		provider.getFragmentManager().beginTransaction().replace(R.id.content_frame, new Fragment()).commitNow();
		tap(provider, provider.drawer, R.id.menu_go_job);
		assertShows(provider, JobListFragment.class, R.string.job_list);
		assertCommonItems(provider, provider.drawer);
	}

}
