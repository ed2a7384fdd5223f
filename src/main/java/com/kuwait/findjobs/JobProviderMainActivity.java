/*
 * Provider drawer screen. Drawer selections go to a kind-0 NotificationParams, and onCreate
 * selects the job item itself so content shows without a tap. The add-company toolbar action opens
 * the company form, and any other action opens the job form.
 */
package com.kuwait.findjobs;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import app.notification.NotificationParams;

/**
 * The job providers' screen; it starts on their job list.
 */
public class JobProviderMainActivity extends DrawerActivity {

	public DrawerLayout drawer;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawer = setUpDrawer(R.menu.drawer_provider, R.menu.provider_actions, new NotificationParams(0, this));
		// Calls the listener directly, as a tap would, which works because setUpDrawer has just
		// set it.
		navigationView.listener.onNavigationItemSelected(navigationView.menu.findItem(R.id.menu_go_job));
	}

	@Override
	public boolean onMenuItemClick(final MenuItem item) {
		startActivity(new Intent(this, item.getItemId() == R.id.action_add_company ? AddCompanyActivity.class : AddJobActivity.class));
		return true;
	}

}
