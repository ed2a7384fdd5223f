/*
 * Fragment base that creates a progress dialog in onCreate. AdLoadHandler and DelayedTask dismiss
 * that dialog before showing an ad or opening the row, and each subclass decides in openItem what
 * a row opens.
 */
package fragments;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import models.AdCallback;

/**
 * A list screen whose row taps may show an interstitial before the row opens.
 */
public abstract class AdHost extends Fragment {

	/**
	 * The runtime subclass's simple name, not "AdHost".
	 */
	public final String tag = getClass().getSimpleName();
	public ProgressDialog progressDialog;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new ProgressDialog(getActivity());
	}

	public Context hostContext() {
		return getActivity();
	}

	public Resources hostResources() {
		return getResources();
	}

	public abstract void openItem(AdCallback item);

}
