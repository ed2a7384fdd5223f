/*
 * Shows rows in a RecyclerView that the fragment builds itself, filled by ItemAdapter from the
 * source address, and opens a tapped row as a dialog of its fields. onCreateView attaches the
 * adapter and click listener, lets bind install the refresh listener, and only then starts the
 * first load. Subclasses change only what bind installs.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;
import app.ads2.MultiTask;
import app.dispatch.MultiTaskHandler;
import models.AdCallback;

/**
 * A list loaded from the server's source address; pulling it down loads it again.
 */
public class ItemsFragment extends AdHost {

	public final ItemAdapter adapter = new ItemAdapter();
	public String source;
	/**
	 * Sent with every load as the prefix for row field names.
	 */
	public String prefix = "job";
	public RecyclerView recyclerView;

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		recyclerView = new RecyclerView(getActivity());
		recyclerView.setAdapter(adapter);
		adapter.clickListener = new MultiTask(0, this);
		// bind runs before loadItems so the refresh listener exists before any rows arrive;
		// ResultsFragment overrides it.
		bind();
		loadItems(source);
		return recyclerView;
	}

	protected void bind() {
		recyclerView.refreshListener = new MultiTaskHandler(18, this);
	}

	public void loadItems(final String url) {
		adapter.load(url, prefix);
	}

	@Override
	public void openItem(final AdCallback item) {
		item.show(getActivity());
	}

}
