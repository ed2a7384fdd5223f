/*
 * Base for form screens. onCreate loads the shared form layout and wires the submit button to
 * submit(). Each subclass implements submit() by calling post() with its url and a progress
 * callback. post() always sends a POST whose only callback is that progress object, so no response
 * body is read here. showProgress swaps the progress bar and the submit button.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.http.HttpRequest;

import network.RequestCallback;

/**
 * A screen whose submit posts its request; its progress shows while the request runs.
 */
public abstract class FormActivity extends Activity {

	public ProgressDialog progressDialog;
	public ProgressBar progressBar;
	public Button submitButton;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_form);
		progressDialog = new ProgressDialog(this);
		progressBar = findViewById(R.id.progress_bar);
		submitButton = findViewById(R.id.button_submit);
		submitButton.setOnClickListener(v -> submit());
	}

	abstract void submit();

	/**
	 * No params are added before send(), so the POST body is empty.
	 */
	void post(final String url, final RequestCallback progress) {
		HttpRequest request = HttpRequest.create(url);
		request.method = "POST";
		request.requestCallback = progress;
		request.send();
	}

	public static void showProgress(final FormActivity activity, final boolean show) {
		activity.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
		activity.submitButton.setVisibility(show ? View.GONE : View.VISIBLE);
	}

}
