/*
 * Seeker drawer screen. Drawer selections go to a kind-0 MultiTaskHandler, the latest-jobs item is
 * selected at start, and every toolbar action opens the search.
 */
package com.kuwait.findjobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import app.dispatch.MultiTaskHandler;

/**
 * The job seekers' screen; it starts on the latest jobs.
 */
public class MainActivity extends DrawerActivity {

	public DrawerLayout drawerLayout;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawerLayout = setUpDrawer(R.menu.drawer_main, R.menu.main_actions, new MultiTaskHandler(0, this));
		navigationView.listener.onNavigationItemSelected(navigationView.menu.findItem(R.id.menu_go_latest));
	}

	@Override
	public boolean onMenuItemClick(final MenuItem item) {
		startActivity(new Intent(this, SearchActivity.class));
		return true;
	}

}
