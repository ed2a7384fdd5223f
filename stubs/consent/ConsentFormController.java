// Stand-in for the consent SDK's loaded form: a plain view with a consent button.
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.listener.OnFormErrorListener;
import helpers.FormLoadListener;

public class ConsentFormController {
    public interface DismissListener {
        void onFormDismissed();
    }

    public static final class Presenter {
        public Activity activity;
    }

    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean loadingPrivacyOptions;
    public final FormWebView formView;
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final Presenter presenter = new Presenter();
    public final AtomicReference<DismissListener> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    ConsentFormController(Activity activity, ConsentData data) {
        application = activity.getApplication();
        formView = new FormWebView(activity, this, data);
    }

    // A form loads only once the consent information was updated.
    public static void load(Activity activity, ConsentData data, FormLoadListener success, OnFormErrorListener failure) {
        boolean ready;
        synchronized (data.lock) {
            ready = data.ready;
        }
        // Either listener runs at once on the caller's thread, and no form is fetched, unlike
        // UMP's loadConsentForm.
        if (!ready) {
            failure.onFormLoadFailed(new ConsentError(1, "Consent information is not updated yet.").toFormError());
        } else {
            success.onConsentFormLoadSuccess(new ConsentFormController(activity, data));
        }
    }

    void close() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks.getAndSet(null));
        dialog.dismiss();
        showing.set(false);
        DismissListener listener = dismissListener.getAndSet(null);
        if (listener != null) listener.onFormDismissed();
    }
}
