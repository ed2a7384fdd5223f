/*
 * Backs a RecyclerView with a flat list of server items. load() fetches a JSON list, wraps each
 * entry as a Job or an AdCallback, appends it and notifies observers, and createRow() builds each
 * row's views in code. A row tap goes to clickListener when it is set, otherwise to
 * jobClickListener. When deleteUrl is set, each row also gets a button that sends a delete request
 * whose progress callback carries a RemoveAction for this adapter and row. Rows are only ever
 * appended here, so repeated load() calls add page after page.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnJobClickListener;
import app.dispatch.MultiTaskHandler;
import app.http.HttpRequest;
import app.model.Job;
import app.network.ResponseCallback;
import lists.ItemClickListener;
import models.AdCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The one adapter of every list: a row a server item, tapped through its click listener; with a
 * delete address each row has a delete button.
 */
public class ItemAdapter extends RecyclerView.Adapter {

	/**
	 * The one backing list, shared through rows(); it holds AdCallback objects, some of which are
	 * Job.
	 */
	public List items = new ArrayList<>();
	public ItemClickListener clickListener;
	public OnJobClickListener jobClickListener;
	public String deleteUrl;

	public List rows() {
		return items;
	}

	public void refresh() {
		mObservable.notifyChanged();
	}

	/**
	 * Adds the rows of the server's list at url; prefix names the rows' fields.
	 */
	public void load(final String url, final String prefix) {
		HttpRequest request = HttpRequest.create(url);
		request.callback = new ResponseCallback() {
			@Override
			public void onResponse(final JSONObject response) throws JSONException {
				// Reads the array under "JOBS_APP" whatever the url. A missing key throws
				// JSONException, which HttpRequest.finish catches and logs, and refresh() is then
				// skipped.
				JSONArray list = response.getJSONArray("JOBS_APP");
				for (int i = 0; i < list.length(); i++) {
					// The prefix "job" builds a Job and any other prefix builds an AdCallback that
					// keeps that prefix; the prefix must not be null.
					rows().add(prefix.equals("job") ? new Job(list.getJSONObject(i)) : new AdCallback(list.getJSONObject(i), prefix));
				}
				// One notification after the whole batch; HttpRequest posts onResponse to the main
				// thread, so this runs there.
				refresh();
			}
		};
		request.send();
	}

	@Override
	public int getItemCount() {
		return rows().size();
	}

	@Override
	public View createRow(final ViewGroup parent, final int position) {
		final Context context = parent.getContext();
		// Every row is cast to AdCallback; Job extends it, so both kinds built in load() fit.
		final AdCallback item = (AdCallback) rows().get(position);
		LinearLayout row = new LinearLayout(context);
		TextView text = new TextView(context);
		text.setText(item.toString());
		text.setTextSize(18);
		text.setPadding(24, 24, 24, 24);
		// A width of 0 with weight 1 makes the text take the space the delete button leaves; -2 is
		// WRAP_CONTENT for the height.
		row.addView(text, new LinearLayout.LayoutParams(0, -2, 1));
		// clickListener wins over jobClickListener; the cast to Job only holds for rows loaded
		// with the prefix "job".
		row.setOnClickListener(v -> {
			if (clickListener != null) {
				clickListener.showInterstitialAd(v, item);
			} else if (jobClickListener != null) {
				jobClickListener.onJobClick(v, (Job) item);
			}
		});
		if (deleteUrl != null) {
			Button delete = new Button(context);
			delete.setText("Delete");
			delete.setOnClickListener(v -> {
				// The id is joined with '&', so deleteUrl must already carry a query string. The
				// position is the one captured when this row was built.
				HttpRequest request = HttpRequest.create(deleteUrl + "&job_id=" + item.id());
				request.requestCallback = new MultiTaskHandler(0, new RemoveAction(this, position));
				request.send();
			});
			row.addView(delete);
		}
		return row;
	}

}
