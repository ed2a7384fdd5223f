/*
 * Acts as one callback object for many unrelated roles: navigation drawer and menu selections,
 * consent form loading, list refreshes, progress display around network requests, crash
 * breadcrumbs and uncaught exceptions, HTTP authentication decisions, JSON encoding, EnumSet
 * creation, UPC-A barcode encoding and typeface loading. Each instance holds an integer kind and a
 * target object. Each callback casts target to the type its role needs, and several also switch on
 * kind to choose among activities or fragments. The caller must therefore build an instance whose
 * kind and target match the callback it will receive, or the cast fails with a ClassCastException.
 * target is public and mutable, and registerAnalyticsReceiver replaces it, so logBreadcrumb later
 * reads what that call stored.
 */
package app.dispatch;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.m0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigation.NavigationView;
import com.kuwait.findjobs.AboutUsActivity;
import com.kuwait.findjobs.AddCompanyActivity;
import com.kuwait.findjobs.AddJobActivity;
import com.kuwait.findjobs.EditJobActivity;
import com.kuwait.findjobs.EditProfileActivity;
import com.kuwait.findjobs.MainActivity;
import com.kuwait.findjobs.PrivacyActivity;
import com.kuwait.findjobs.ProfileActivity;
import com.kuwait.findjobs.R;
import com.kuwait.findjobs.SearchActivity;
import com.kuwait.findjobs.SendEmail;
import com.kuwait.findjobs.SignInActivity;
import com.kuwait.findjobs.SignUpActivity;

import app.ads.ConsentStatusChecker;

import consent.ConsentData;
import consent.ConsentError;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements every listener interface at once, so one type can be registered wherever any of these
 * callbacks is expected. Which methods are meaningful for a given instance depends entirely on how
 * kind and target were set.
 */
public final class MultiTaskHandler implements NavigationView.OnNavigationItemSelectedListener, MenuBuilder.Callback,
        breadcrumbs.BreadcrumbProvider, analytics.AnalyticsListener, helpers.FormLoadListener,
        barcode.CodeWriter, network.RequestCallback, factory.ObjectFactory, adapters.SearchRefreshListener,
        refresh.RefreshListener, fonts.FontCallback {
    // Selects which behaviour the shared callbacks apply to the target.
    public final int kind;
    /**
     * Object each callback acts on. The int-only constructor sets it only for kinds 8 and 20, so
     * for any other kind it stays null until a caller assigns it.
     */
    public Object target;

    /**
     * Kind 8 gets an EanWriter built with 0, which encodeEan13FromUpcA delegates to. Kind 20 gets
     * an empty ObjectRegistry. Any other kind leaves target null.
     */
    public MultiTaskHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.target = new barcode.ean.EanWriter(0);
                break;
            case 20:
                this.target = new registry.ObjectRegistry();
                break;
        }
    }

    /**
     * target must be a MainActivity. The drawer is closed first for every item, including unknown
     * ids, and only then is the selected id acted on.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ((MainActivity) target).drawerLayout.closeDrawers(false);

        switch (item.getItemId()) {
            case R.id.menu_go_profile:
                Intent intent = new Intent(((MainActivity) target), ProfileActivity.class);
                // CLEAR_TOP makes an existing profile screen come forward with any activities
                // above it removed, instead of stacking a second copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                ((MainActivity) target).startActivity(intent);
                return true;
            case R.id.menu_go_signin://sign in
                intent = new Intent(((MainActivity) target), SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                ((MainActivity) target).startActivity(intent);
                return true;
            // Each of the three fragment cases does the same three things: it retitles the
            // toolbar, creates a new fragment, and passes that fragment to a transaction object
            // built on the activity's fragment manager. Category and favourite below repeat these
            // steps.
            case R.id.menu_go_latest:
                ((MainActivity) target).toolbar.setTitle(((MainActivity) target).getString(R.string.menu_latest));
                fragments.LatestFragment latestFragment = new fragments.LatestFragment();
                m0_2 latestManager = ((MainActivity) target).fragmentManager;
                androidx.fragment.app.a_2 latestTransaction = new androidx.fragment.app.a_2(latestManager);
                latestTransaction.j(latestFragment);
                latestTransaction.d(false);
                return true;
            case R.id.menu_go_category:
                ((MainActivity) target).toolbar.setTitle(((MainActivity) target).getString(R.string.menu_category));
                fragments.CategoryFragment categoryFragment = new fragments.CategoryFragment();
                m0_2 categoryManager = ((MainActivity) target).fragmentManager;
                androidx.fragment.app.a_2 categoryTransaction = new androidx.fragment.app.a_2(categoryManager);
                categoryTransaction.j(categoryFragment);
                categoryTransaction.d(false);
                return true;
            case R.id.menu_go_favourite:
                ((MainActivity) target).toolbar.setTitle(((MainActivity) target).getString(R.string.menu_favourite));
                fragments.FavouriteFragment favouriteFragment = new fragments.FavouriteFragment();
                m0_2 favouriteManager = ((MainActivity) target).fragmentManager;
                androidx.fragment.app.a_2 favouriteTransaction = new androidx.fragment.app.a_2(favouriteManager);
                favouriteTransaction.j(favouriteFragment);
                favouriteTransaction.d(false);
                return true;
            // About and Privacy are started without flags, so they stack on top of MainActivity.
            case R.id.menu_go_about:
                intent = new Intent(((MainActivity) target), AboutUsActivity.class);
                ((MainActivity) target).startActivity(intent);
                return true;
            case R.id.menu_go_privacy:
                intent = new Intent(((MainActivity) target), PrivacyActivity.class);
                ((MainActivity) target).startActivity(intent);
                return true;
            case R.id.menu_go_share:
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the share message followed directly by the package name. No
                // separator is added here, so any spacing must come from the string resource.
                intent.putExtra(Intent.EXTRA_TEXT,
                        ((MainActivity) target).getResources().getString(R.string.share_msg) + ((MainActivity) target).getPackageName());
                intent.setType("text/plain");
                ((MainActivity) target).startActivity(intent);
                return true;
            // Nothing happens here beyond showing the dialog. LogoutChoiceListener receives 1 for
            // Yes and 0 for No and handles the choice.
            case R.id.menu_go_logout://logout
                AlertDialog.Builder logoutDialog = new AlertDialog.Builder((MainActivity) target);
                logoutDialog.setTitle(((MainActivity) target).getString(R.string.menu_logout));
                logoutDialog.setMessage(((MainActivity) target).getString(R.string.logout_msg));
                logoutDialog.setPositiveButton("Yes", new dialogs.LogoutChoiceListener((MainActivity) target, 1));
                logoutDialog.setNegativeButton("No", new dialogs.LogoutChoiceListener((MainActivity) target, 0));
                logoutDialog.show();
                return true;
            case R.id.menu_go_rate:
                Context context = ((MainActivity) target);
                final String appPackageName = context.getPackageName();
                // The store app's URI is tried first. If no activity can handle it,
                // ActivityNotFoundException triggers the web-page fallback, which uses the same
                // package id.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;
            // Unknown ids return false, which tells the NavigationView that the item was not
            // handled.
            default:
                return false;
        }
    }

    /**
     * target must be the ConsentForm. The loaded form is stored on it, and the form is shown only
     * when the stored consent status equals 2. A status read before the consent information is
     * ready counts as 0, so in that case nothing is shown.
     */
    @Override
    public final void onConsentFormLoadSuccess(consent.ConsentFormController consentForm) {
        ((app.gdpr.ConsentForm) this.target).form = consentForm;
        ConsentData consentData = (ConsentData) ((app.gdpr.ConsentForm) this.target).consentInformation;
        boolean ready;
        // The ready flag is read under the consent data's lock, so it is not read while another
        // thread holding that lock is changing it.
        synchronized (consentData.lock) {
            ready = consentData.ready;
        }
        if ((ready ? consentData.storage.preferences.getInt("consent_status", 0) : 0) == 2) {
            Activity activity = (Activity) ((app.gdpr.ConsentForm) this.target).activity;
            ConsentStatusChecker checker = new ConsentStatusChecker(this);
            Handler mainHandler = consent.MainThread.handler;
            // Calling this off the main thread throws IllegalStateException before the showing
            // flag is touched, so a later call on the main thread can still show the form.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // The form may only be shown once at a time.
            if (!consentForm.showing.compareAndSet(false, true)) {
                // A second show attempt builds a ConsentError with code 3, whose message differs
                // while a privacy options form is loading. The checker is then told the form was
                // dismissed, so its flow continues without the form.
                new ConsentError(3, consentForm.loadingPrivacyOptions
                        ? "Privacy options form is being loading. Please try again later."
                        : "ConsentForm#show can only be invoked once.").toFormError();
                checker.onFormDismissed();
            } else {
                consent.FormWebView formView = consentForm.formView;
                android.support.v4.media.b_2 client = formView.client;
                Objects.requireNonNull(client);
                // The form view's client must be non-null. A ClientRunnable for it is posted to
                // the view's handler, so that work runs later on the handler's thread rather than
                // inside this call.
                consent.ClientRunnable clientRunnable = new consent.ClientRunnable(client, 0);
                formView.handler.post(clientRunnable);
                // Lifecycle callbacks for the activity are registered on the application and also
                // kept in the form's lifecycleCallbacks reference.
                consent.FormLifecycleCallbacks callbacks = new consent.FormLifecycleCallbacks(consentForm, activity);
                consentForm.application.registerActivityLifecycleCallbacks(callbacks);
                consentForm.lifecycleCallbacks.set(callbacks);
                consentForm.presenter.activity = activity;
                // A translucent, untitled dialog hosts the form view. Because it is not
                // cancelable, the back key does not close it.
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.formView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // If the dialog has no window, the form is not shown and the checker is told it
                // was dismissed. The lifecycle callbacks registered above stay registered.
                if (window == null) {
                    new ConsentError(3, "Activity with null windows is passed in.").toFormError();
                    checker.onFormDismissed();
                } else {
                    // The window fills the screen with a transparent background and hardware
                    // acceleration. The checker is set as dismiss listener before show(). The
                    // dialog is then stored on the form, and the view receives a presented event.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    consentForm.dismissListener.set(checker);
                    dialog.show();
                    consentForm.dialog = dialog;
                    consentForm.formView.dispatchEvent("UMP_messagePresented", "");
                }
            }
        }
    }

    /**
     * Forwards the selection to the NavigationView target's listener. With no listener, && skips
     * the call and false is returned, marking the item as unhandled.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return ((NavigationView) this.target).listener != null && ((NavigationView) this.target).listener.onNavigationItemSelected(item);
    }

    /**
     * Mode changes need no handling for this role.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {}

    /**
     * Kind 18 targets an ItemsFragment; every other kind targets a ResultsFragment. The adapter's
     * list is replaced by a new empty list and observers are notified before the reload from the
     * fragment's source, so the view shows nothing while the new load runs.
     */
    @Override
    public final void clearAndNotify() {
        switch (this.kind) {
            case 18:
                ((fragments.ItemsFragment) this.target).adapter.items = new ArrayList<>();
                ((fragments.ItemsFragment) this.target).adapter.mObservable.notifyChanged();
                ((fragments.ItemsFragment) this.target).loadItems(((fragments.ItemsFragment) this.target).source);
                break;
            default:
                ((fragments.ResultsFragment) this.target).adapter.items = new ArrayList<>();
                ((fragments.ResultsFragment) this.target).adapter.mObservable.notifyChanged();
                ((fragments.ResultsFragment) this.target).loadItems(((fragments.ResultsFragment) this.target).source);
                break;
        }
    }

    /**
     * Ends the progress state that onStart begins, for kinds 9 to 12, 15 and 16. Any other kind
     * treats target as a RemoveAction and removes the item at its position instead.
     */
    @Override
    public final void dismissDialog() {
        switch (this.kind) {
            case 9:
                AddCompanyActivity.showProgress(((AddCompanyActivity) this.target), false);
                break;
            case 10:
                ((AddJobActivity) this.target).progressDialog.dismiss();
                break;
            case 11:
                ((EditJobActivity) this.target).progressBar.setVisibility(View.GONE);
                ((EditJobActivity) this.target).submitButton.setVisibility(View.VISIBLE);
                break;
            case 12:
                ((EditProfileActivity) this.target).progressDialog.dismiss();
                break;
            case 15:
                ((SendEmail) this.target).progressDialog.dismiss();
                break;
            case 16://SignUp
                ((SignUpActivity) this.target).progressDialog.dismiss();
                break;
            default:
                adapters.RemoveAction removeAction = (adapters.RemoveAction) this.target;
                // The item is removed before the notifications so the adapter already reflects the
                // smaller list. Example: with 5 items and position 2, the item at 2 is removed,
                // notifyItemRemoved(2) fires, and notifyItemRangeChanged(2, 4) follows, so the
                // items after it rebind with their shifted positions.
                removeAction.adapter.items.remove(removeAction.position);
                removeAction.adapter.mObservable.notifyItemRemoved(removeAction.position);
                int size = removeAction.adapter.items.size();
                removeAction.adapter.mObservable.notifyItemRangeChanged(removeAction.position, size);
                break;
        }
    }

    /**
     * Handles the same kinds as dismissDialog. The four dialog kinds set a loading message, make
     * the dialog cancelable and show it. Kind 11 swaps the submit button for a progress bar. Any
     * other kind does nothing here.
     */
    @Override
    public final void onStart() {
        switch (this.kind) {
            case 9:
                AddCompanyActivity.showProgress(((AddCompanyActivity) this.target), true);
                break;
            case 10:
                ((AddJobActivity) this.target).progressDialog.setMessage(((AddJobActivity) this.target).getString(R.string.loading));
                ((AddJobActivity) this.target).progressDialog.setIndeterminate(false);
                ((AddJobActivity) this.target).progressDialog.setCancelable(true);
                ((AddJobActivity) this.target).progressDialog.show();
                break;
            case 11:
                ((EditJobActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                ((EditJobActivity) this.target).submitButton.setVisibility(View.GONE);
                break;
            case 12:
                ((EditProfileActivity) this.target).progressDialog.setMessage(((EditProfileActivity) this.target).getString(R.string.loading));
                ((EditProfileActivity) this.target).progressDialog.setIndeterminate(false);
                ((EditProfileActivity) this.target).progressDialog.setCancelable(true);
                ((EditProfileActivity) this.target).progressDialog.show();
                break;
            case 15:
                ((SendEmail) this.target).progressDialog.setMessage(((SendEmail) this.target).getString(R.string.loading));
                ((SendEmail) this.target).progressDialog.setIndeterminate(false);
                ((SendEmail) this.target).progressDialog.setCancelable(true);
                ((SendEmail) this.target).progressDialog.show();
                break;
            case 16://SignUp
                ((SignUpActivity) this.target).progressDialog.setMessage(((SignUpActivity) this.target).getString(R.string.loading));
                ((SignUpActivity) this.target).progressDialog.setIndeterminate(false);
                ((SignUpActivity) this.target).progressDialog.setCancelable(true);
                ((SignUpActivity) this.target).progressDialog.show();
                break;
        }
    }

    /**
     * Replaces target with the receiver, which logBreadcrumb later reads. The debug message is
     * written only when debug logging is enabled for that tag.
     */
    @Override
    public final void registerAnalyticsReceiver(crash.BreadcrumbReceiver receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs");
        }
    }

    /**
     * target must be a CrashController. While holding its monitor, this submits the handling task
     * to the controller's worker and then blocks until the task finishes, so report work completes
     * before this call returns. The time captured just before submitting is passed along as the
     * crash timestamp.
     */
    public final void onUncaughtException(settings.SettingsSource settingsProvider, Thread t, Throwable e) {
        crash.CrashController controller = (crash.CrashController) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + e + "\" from thread " + t.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message);
            }

            long timeNow = System.currentTimeMillis();
            work.PendingTask handleTask = controller.worker.submitTask(
                    new crash.UncaughtHandlerTask(controller, timeNow, e, t, settingsProvider));

            // A timeout while waiting is logged as a settings fetch failure, and any other failure
            // is logged with its exception. Neither is rethrown, so the caller continues normally.
            try {
                crash.TaskWaiter.await(handleTask);
            } catch (TimeoutException timeout) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.");
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex);
            }
        }
    }

    /**
     * Every branch, the default included, prints the stack trace. Nothing else is done with the
     * error.
     */
    @Override
    public final void onIoError(IOException e) {
        switch (this.kind) {
            case 9:
                e.printStackTrace();
                break;
            case 10:
                e.printStackTrace();
                break;
            case 11:
                e.printStackTrace();
                break;
            case 12:
                e.printStackTrace();
                break;
            case 15:
                e.printStackTrace();
                break;
            case 16://SignUp
                e.printStackTrace();
                break;
            default:
                e.printStackTrace();
                break;
        }
    }

    /**
     * Decides after a response whether to try authentication again. Returns true when the current
     * scheme answers a new challenge or a fresh queue of options is set up.
     */
    public final boolean authenticate(http.core.TargetHost host, http.message.ResponseMessage request,
            http.client.AuthPolicy authStrategy, http.auth.AuthStatus authState, http.context.RequestContext context) {
        try {
            http.impl.DefaultAuthPolicy authenticator = (http.impl.DefaultAuthPolicy) authStrategy;
            // With no challenges in the response there is nothing to answer, so false is returned
            // and the auth state is left unchanged.
            Map challenges = authenticator.getChallenges(request);
            if (challenges.isEmpty()) {
                return false;
            }

            http.auth.AuthMethod authScheme = authState.scheme;
            // The state's ordinal selects the path. 0, 1 and 2 may reuse the current scheme. 3
            // declines at once. 4 resets and then chooses new options. Any other value goes
            // straight to choosing options.
            int stateIndex = util.Compat.ordinal(authState.state);
            if (stateIndex == 0 || stateIndex == 1 || stateIndex == 2) {
                // In ordinals 1 and 2, a missing scheme counts as failure: the strategy is told,
                // the state is reset and set to 4, and false is returned.
                if (stateIndex != 0 && authScheme == null) {
                    authenticator.authFailed(host, context);
                    authState.reset();
                    authState.setState(4);
                    return false;
                }

                if (authScheme != null) {
                    // Challenges are keyed by lower-case scheme name. The ENGLISH locale keeps the
                    // lower-casing independent of the device locale, so "Basic" looks up "basic".
                    http.core.Challenge challenge = (http.core.Challenge) challenges.get(authScheme.schemeName().toLowerCase(Locale.ENGLISH));
                    if (challenge != null) {
                        authScheme.processChallenge(challenge);
                        // A scheme that is already complete after processing the new challenge is
                        // treated as failed. The strategy is told, the state becomes 4, and false
                        // is returned.
                        if (authScheme.isComplete()) {
                            authenticator.authFailed(host, context);
                            authState.reset();
                            authState.setState(4);
                            return false;
                        }

                        // Otherwise the scheme continues the exchange: state 3 is set and true
                        // asks for another attempt.
                        authState.setState(3);
                        return true;
                    }

                    // When the server did not challenge the current scheme, the state is reset and
                    // a fresh set of options is chosen below.
                    authState.reset();
                }
            } else if (stateIndex == 3) {
                return false;
            } else if (stateIndex == 4) {
                authState.reset();
            }

            // Options come from the strategy for the given challenges. A non-empty queue sets
            // state 2, stores the options, and clears the scheme and credentials so the next
            // attempt picks from the queue. An empty queue returns false.
            LinkedList options = authenticator.selectOptions(challenges, host, request, context);
            if (!options.isEmpty()) {
                authState.setState(2);
                helpers.NetworkUtils.requireNotEmpty("Queue of auth options", options);
                authState.options = options;
                authState.scheme = null;
                authState.credentials = null;
                return true;
            }

            return false;
        } catch (http.auth.ChallengeException ex) {
            authState.reset();
            return false;
        }
    }

    /**
     * Returns true when the response status equals the strategy's challenge code, meaning
     * authentication is still required; a challenge arriving in state 5 reports failure first. Any
     * other status updates the state and returns false.
     */
    public final boolean handleAuthChallenge(http.core.TargetHost host, http.message.ResponseMessage response,
            http.client.AuthPolicy authStrategy, http.auth.AuthStatus authState, http.context.RequestContext context) {
        http.impl.DefaultAuthPolicy authenticator = (http.impl.DefaultAuthPolicy) authStrategy;
        if (response.statusLine().code == authenticator.challengeCode) {
            if (authState.state == 5) {
                authenticator.authFailed(host, context);
            }

            return true;
        } else {
            int stateIndex = util.Compat.ordinal(authState.state);
            // On a non-challenge response in ordinal 1 or 2, the state becomes 5 and a completed
            // scheme may be cached. Any ordinal other than 4 otherwise becomes state 1.
            if (stateIndex == 1 || stateIndex == 2) {
                authState.setState(5);
                http.auth.AuthMethod authScheme = authState.scheme;
                helpers.NetworkUtils.requireNotNull(host, "Host");
                helpers.NetworkUtils.requireNotNull(authScheme, "Auth scheme");
                http.context.ClientContext params = http.protocol.ContextAdapter.adapt(context);
                boolean cacheable = false;
                if (authScheme.isComplete()) {
                    String scheme = authScheme.schemeName();
                    // Only a complete scheme named Basic or Digest, in any letter case, is
                    // cacheable. An incomplete scheme or any other scheme name is not stored.
                    cacheable = scheme.equalsIgnoreCase("Basic") || scheme.equalsIgnoreCase("Digest");
                }

                // Completed Basic and Digest schemes are kept for reuse with the same host.
                if (cacheable) {
                    // The cache lives in the request context under the auth-cache attribute. It is
                    // created and stored there on first use, so later requests sharing that
                    // context find it. Entries are keyed by keyFor(host).
                    http.impl.AuthStore authCache = (http.impl.AuthStore) params.getAttribute(http.impl.AuthStore.class, "http.auth.auth-cache");
                    if (authCache == null) {
                        authCache = new http.impl.AuthStore();
                        params.setAttribute(authCache, "http.auth.auth-cache");
                    }

                    authCache.entries.put(authCache.keyFor(host), authScheme);
                }
            } else if (stateIndex != 4) {
                authState.setState(1);
            }

            return false;
        }
    }

    /**
     * Encodes into an in-memory writer through writeJson. An IOException is dropped, and whatever
     * text was written before it is returned.
     */
    public final String toJsonString(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            this.writeJson(object, stringWriter);
        } catch (IOException e) {
            ;
        }

        return stringWriter.toString();
    }

    /**
     * Posts a PositionRunnable built with 6 as its third argument to the results view, so the work
     * runs later on that view's thread instead of in the caller.
     */
    @Override
    public final void refreshSearch(int position) {
        ((SearchActivity) this.target).resultsView.post(new common.PositionRunnable(this, position, 6));
    }

    /**
     * target must be an EncoderConfig. Its encoder maps, fallback encoder and null-handling flag
     * configure a new writer for this one object. Closing and then flushing the underlying writer
     * ensures all output has reached writer before the method returns.
     */
    public final void writeJson(Object object, Writer writer) throws IOException {
        json.JsonObjectWriter jsonWriter = new json.JsonObjectWriter(writer, ((json.EncoderConfig) this.target).objectEncoders,
                ((json.EncoderConfig) this.target).valueEncoders, ((json.EncoderConfig) this.target).fallbackEncoder,
                ((json.EncoderConfig) this.target).ignoreNullValues);
        jsonWriter.add(object);
        jsonWriter.close();
        jsonWriter.writer.flush();
    }

    /**
     * target must be the requested Type. Only a parameterized type whose first type argument is a
     * Class yields an empty EnumSet of that class; for example, EnumSet<TimeUnit> gives
     * EnumSet.noneOf(TimeUnit.class). A raw type, or a wildcard or variable argument, throws
     * JsonIOException.
     */
    @Override
    public final Object newEnumSet() {
        if (!(this.target instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
        } else {
            Type elementType = ((ParameterizedType) this.target).getActualTypeArguments()[0];
            if (!(elementType instanceof Class)) {
                throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + ((Type) this.target).toString());
            } else {
                return EnumSet.noneOf((Class) elementType);
            }
        }
    }

    /**
     * Accepts only the UPC-A format and turns the contents into EAN-13 by prefixing a 0; the
     * target EanWriter then encodes that with the given size and hints. Eleven digits get a check
     * digit appended first, twelve digits are taken as already carrying one, and any other length
     * throws.
     */
    @Override
    public final barcode.common.BitGrid encodeEan13FromUpcA(String contents, barcode.CodeFormat format, int width, int height, Map hints) {
        if (format != barcode.CodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        } else {
            barcode.ean.EanWriter writer = (barcode.ean.EanWriter) this.target;
            int length = contents.length();
            if (length == 11) {
                // Append the UPC-A check digit.
                int sum = 0;

                for (int i = 0; i < 11; ++i) {
                    // Each character is read as a digit. Indices 0, 2, 4
                    // and so on weigh 3, the rest weigh 1.
                    sum += (contents.charAt(i) - '0') * (i % 2 == 0 ? 3 : 1);
                }

                // Worked example: for 03600029145 the weighted sum is 3*(0+6+0+2+1+5) +
                // (3+0+0+9+4) = 58, and (1000-58)%10 = 2, so the contents become 036000291452.
                // Eleven digits sum to at most 207, so 1000 keeps the dividend positive.
                contents = util.Compat.builder(contents).append((1000 - sum) % 10).toString();
            } else if (length != 12) {
                throw new IllegalArgumentException("Requested contents should be 11 or 12 digits long, but got " + contents.length());
            }

            // The leading 0 yields a 13-digit EAN code, such as 0036000291452 for the example
            // above.
            return writer.encode(text.Strings.concat("0", contents), barcode.CodeFormat.EAN_13, width, height, hints);
        }
    }

    /**
     * Does nothing until registerAnalyticsReceiver has stored a receiver. The breadcrumb is "$A$:"
     * followed by the JSON from toJsonEvent, stamped with the milliseconds since the crash core's
     * start time, and handed to the controller's worker. A JSON failure only logs a warning.
     */
    @Override
    public final void logBreadcrumb(Bundle bundle, String name) {
        crash.BreadcrumbReceiver receiver = (crash.BreadcrumbReceiver) this.target;
        if (receiver != null) {
            try {
                name = "$A$:" + toJsonEvent(bundle, name);
                crash.CrashCore core = receiver.core;
                long elapsed = System.currentTimeMillis() - core.startTime;
                crash.CrashController controller = core.controller;
                crash.LogEntryTask logTask = new crash.LogEntryTask(controller, elapsed, name);
                controller.worker.submit(logTask);
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }

    }

    /**
     * The helper is refreshed only when applyTypeface returns true; otherwise nothing more
     * happens.
     */
    @Override
    public final void onTypefaceLoaded(Typeface typeface) {
        FontTextHelper helper = (FontTextHelper) this.target;
        if (helper.applyTypeface(typeface)) {
            helper.refresh(false);
        }

    }

    /**
     * Sets kind and target directly, with no check that the target suits the callbacks for that
     * kind.
     */
    public MultiTaskHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Uses kind 22. A null argument is replaced by a new instance built from this class.
     */
    public MultiTaskHandler(com.google.android.gms.internal.measurement.q0_2 log) {
        this.kind = 22;
        this.target = log == null ? new com.google.android.gms.internal.measurement.q0_2(MultiTaskHandler.class) : log;
    }

    /**
     * Uses kind 23, with the settings as target.
     */
    public MultiTaskHandler(http.config.ClientSettings settings) {
        this.kind = 23;
        this.target = settings;
    }

    /**
     * Uses kind 2 and leaves target null; the constructor only configures the behavior. Both alpha
     * values are clamped into the range 0 to 1, so 0.1 and 0.6 pass through unchanged, and the
     * swipe direction is set to 0.
     */
    public MultiTaskHandler(SwipeDismissBehavior behavior) {
        this.kind = 2;
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = 0;
    }

    /**
     * Builds an object with "name" and a "parameters" object holding one entry per bundle key; an
     * empty bundle gives empty parameters. For example, name "login" with method = "email" yields
     * {"name":"login","parameters":{"method":"email"}}. A value JSONObject rejects, such as a NaN
     * double, throws JSONException, which logBreadcrumb catches.
     */
    public static String toJsonEvent(Bundle bundle, String name) throws JSONException {
        JSONObject output = new JSONObject();
        JSONObject params = new JSONObject();
        Iterator keys = bundle.keySet().iterator();

        while (keys.hasNext()) {
            String key = (String) keys.next();
            params.put(key, bundle.get(key));
        }

        output.put("name", name);
        output.put("parameters", params);
        return output.toString();
    }
}
