/*
 * Receives the tapped row view and its Job, as ItemAdapter passes them when no clickListener is
 * set.
 */
package app.adapter;

import android.view.View;

import app.model.Job;

public interface OnJobClickListener {

	void onJobClick(View view, Job job);

}
