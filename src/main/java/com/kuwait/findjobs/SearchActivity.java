/*
 * Search screen. The results RecyclerView uses the adapter held by SearchState. Job taps go to a
 * kind-0 NotificationParams, pull-down refresh goes to a kind-0 MultiTask and last-row events go
 * to a kind-0 MultiTaskHandler. The search button stores the typed query and calls clearAndNotify
 * on the refresh listener. refreshList appends the next page of results, and openJob shows a job
 * after an interstitial or in its place.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ApiConfig;
import app.ads2.MultiTask;
import app.dispatch.MultiTaskHandler;
import app.fragment.JobFeedFragment;
import app.model.Job;
import app.notification.NotificationParams;

import interstitial.AdCallbacks;
import lists.SearchState;

/**
 * Searches the server's jobs, a page at a time; pulling the results down runs the search again.
 */
public class SearchActivity extends Activity {

	public final SearchState searchState = new SearchState();
	public String searchQuery = "";
	public RecyclerView resultsView;
	public final AdCallbacks adCallbacks = new AdCallbacks();
	public ProgressDialog progressDialog;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		progressDialog = new ProgressDialog(this);
		resultsView = new RecyclerView(this);
		((FrameLayout) findViewById(R.id.results_frame)).addView(resultsView);
		resultsView.setAdapter(searchState.adapter);
		searchState.adapter.jobClickListener = new NotificationParams(0, this);
		resultsView.refreshListener = new MultiTask(0, this);
		// The method reference is bound to the one handler made here, whose refreshSearch receives
		// each last row's position.
		resultsView.lastRowListener = new MultiTaskHandler(0, this)::refreshSearch;
		EditText queryInput = findViewById(R.id.query_input);
		findViewById(R.id.button_search).setOnClickListener(v -> {
			searchQuery = queryInput.getText().toString();
			resultsView.refreshListener.clearAndNotify();
		});
		findViewById(R.id.button_advanced).setOnClickListener(v -> startActivity(new Intent(this, SearchAdvancedActivity.class)));
	}

	public void refreshList(final String query) {
		// The page is derived from the result count by integer division: 15 results give 15/15+1 =
		// 2 and 0 results give 1, while a short page of 7 gives page 1 again.
		int page = searchState.results.size() / JobFeedFragment.PAGE_SIZE + 1;
		// Uri.encode keeps the whole query inside one parameter. Rows use the prefix "job", so
		// each one is a Job.
		searchState.adapter.load(ApiConfig.searchUrl + Uri.encode(query) + "&page=" + page, "job");
	}

	public void openJob(final Job job) {
		job.show(this);
	}

}
