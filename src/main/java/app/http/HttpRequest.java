/*
 * Runs one HTTP exchange. Callers set the method, callbacks and params, then call send(). send()
 * fires onStart on both callbacks on the calling thread, fetches on a new thread with retries, and
 * posts finish() to the main looper. finish() hands the parsed JSON to callback or the last
 * IOException to requestCallback, then calls onFinish and dismissDialog in every case. The params
 * form the query string appended to the url for GET and the form body for POST.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.network.ResponseCallback;
import app.policy.RetryPolicy;
import network.RequestCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The app's HTTP client: send() works off the main thread and answers on it.
 */
public final class HttpRequest {

	public final String url;
	public String method = "GET";
	public int timeout = 30000;
	public RetryPolicy retryPolicy = new RetryPolicy(0, 0);
	public ResponseCallback callback;
	public RequestCallback requestCallback;
	/**
	 * Every pair starts with '&', as in "&a=1&b=x+y". A GET appends this as it is, so a GET url
	 * must already hold a '?'.
	 */
	final StringBuilder params = new StringBuilder();

	HttpRequest(final String url) {
		this.url = url;
	}

	public static HttpRequest create(final String url) {
		return new HttpRequest(url);
	}

	public void addParam(final String name, final String value) {
		// String.valueOf turns a null value into the text "null" before encoding.
		params.append('&').append(URLEncoder.encode(name, StandardCharsets.UTF_8))
				.append('=').append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
	}

	public void addIntParam(final String name, final int value) {
		addParam(name, String.valueOf(value));
	}

	public void send() {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		if (requestCallback != null) requestCallback.onStart();
		if (callback != null) callback.onStart();
		new Thread(() -> {
			String body = null;
			IOException error = null;
			// Makes retries + 1 attempts at most and stops at the first body; the default
			// RetryPolicy(0, 0) tries once.
			for (int attempt = 0; body == null && attempt <= retryPolicy.retries; attempt++) {
				try {
					body = fetch();
				} catch (IOException e) {
					error = e;
					try {
						// Sleeps after every failure, including the last, so the failure report
						// comes backoffMillis later.
						Thread.sleep(retryPolicy.backoffMillis);
					} catch (InterruptedException ignored) {
					}
				}
			}
			final String answer = body;
			final IOException failure = error;
			// Both callbacks then run on the main thread, where they may touch views.
			mainHandler.post(() -> finish(answer, failure));
		}).start();
	}

	void finish(final String body, final IOException error) {
		// A null body means every attempt failed, and error then holds the last exception.
		if (body == null) {
			if (requestCallback != null) requestCallback.onIoError(error);
		} else if (callback != null) {
			try {
				callback.onResponse(new JSONObject(body));
			} catch (JSONException e) {
				// Bad JSON, or a JSONException thrown by onResponse, is only logged; onFinish and
				// dismissDialog below still run.
				Log.e("HttpRequest", "Bad answer from " + url, e);
			}
		}
		if (callback != null) callback.onFinish();
		if (requestCallback != null) requestCallback.dismissDialog();
	}

	String fetch() throws IOException {
		final boolean post = method.equals("POST");
		final HttpURLConnection connection = (HttpURLConnection) new URL(post ? url : url + params).openConnection();
		connection.setConnectTimeout(timeout);
		connection.setReadTimeout(timeout);
		connection.setRequestMethod(method);
		if (post) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				// substring(1) drops the leading '&'. With no params, the body is empty.
				out.write(params.length() == 0 ? new byte[0] : params.substring(1).getBytes(StandardCharsets.UTF_8));
			}
		}
		// HttpURLConnection throws IOException here for error statuses, so those count as failed
		// attempts and are retried.
		try (InputStream in = connection.getInputStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

}
