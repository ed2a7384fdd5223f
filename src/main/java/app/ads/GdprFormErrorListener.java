/*
 * Only logs a GDPR form load failure, using the form's tag and the error's u field. It does not
 * call proceed on the form.
 */
package app.ads;

import android.util.Log;

import app.gdpr.ConsentForm;
import app.listener.OnFormErrorListener;

import com.google.android.gms.internal.ads.pv;

public final class GdprFormErrorListener implements OnFormErrorListener {

	public final ConsentForm form;

	public GdprFormErrorListener(final ConsentForm form) {
		this.form = form;
	}

	@Override
	public final void onFormLoadFailed(final pv error) {
		Log.e((String)form.tag, "Error on load GDPR Form: "+error.u);
	}

}
