/*
 * Base for drawer screens. setUpDrawer inflates the shared layout, makes the toolbar's navigation
 * icon open the drawer and sends toolbar menu clicks to this activity. It also fills the
 * navigation view's menu and listener and creates the fragment manager over the content frame.
 * Subclasses must call it in onCreate before they touch toolbar, navigationView or
 * fragmentManager, which stay null until then.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.m0_2;

import com.google.android.material.navigation.NavigationView;

/**
 * A screen with a toolbar, a content frame for the drawer's fragments and the drawer itself.
 */
public abstract class DrawerActivity extends Activity implements Toolbar.OnMenuItemClickListener {

	public Toolbar toolbar;
	public m0_2 fragmentManager;
	public NavigationView navigationView;

	DrawerLayout setUpDrawer(final int drawerMenu, final int toolbarMenu, final NavigationView.OnNavigationItemSelectedListener listener) {
		setContentView(R.layout.activity_drawer);
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
		// The lambda captures this drawer, so the icon opens the same drawer that is returned to
		// the caller.
		toolbar.setNavigationOnClickListener(v -> drawer.open());
		toolbar.inflateMenu(toolbarMenu);
		toolbar.setOnMenuItemClickListener(this);
		navigationView = findViewById(R.id.nav_view);
		navigationView.inflateMenu(drawerMenu);
		navigationView.listener = listener;
		fragmentManager = new m0_2(this, R.id.content_frame);
		return drawer;
	}

}
