/*
 * Main-thread hooks of HttpRequest: onStart before sending, onResponse with the parsed body on
 * success, and onFinish last in every case.
 */
package app.network;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseCallback {

	public void onStart() {}

	public abstract void onResponse(JSONObject response) throws JSONException;

	public void onFinish() {}

}
