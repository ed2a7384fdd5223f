/*
 * A single callback object whose int type picks the behaviour and whose target holds the object
 * that behaviour acts on. Each method casts target to the class it expects without checking, so a
 * constructor must pair a type with a matching target. One group of methods reads a copied message
 * Bundle of string values under "gcm.n." keys and parses them into JSON arrays, numbers, booleans,
 * links and localized strings, returning null when a value is missing or malformed. The rest
 * handle drawer menu clicks, job clicks with interstitial ad pacing, progress toggling around
 * requests, native ad display, window insets, side sheet edges, and plain socket creation and
 * connection.
 */
package app.notification;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.fragment.app.m0_2;

import com.google.android.gms.internal.ads.yp;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.kuwait.findjobs.AboutUsActivity;
import com.kuwait.findjobs.AddCompanyActivity;
import com.kuwait.findjobs.AddJobActivity;
import com.kuwait.findjobs.EditJobActivity;
import com.kuwait.findjobs.JobProviderMainActivity;
import com.kuwait.findjobs.PrivacyActivity;
import com.kuwait.findjobs.ProfileActivity;
import com.kuwait.findjobs.R;
import com.kuwait.findjobs.SearchActivity;
import com.kuwait.findjobs.SearchAdvancedActivity;
import com.kuwait.findjobs.SignInActivity;
import com.kuwait.findjobs.UploadResume;

import app.adapter.OnJobClickListener;
import app.adapter.OnLoadMoreListener;
import app.ads.AdTimer;
import app.ads.ApiConfig;
import app.fragment.CompanyFeedFragment;
import app.fragment.JobFeedFragment;
import app.fragment.JobListFragment;
import app.fragment.LoadPageTask;
import app.model.Job;

import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.internal.ScrimInsetsFrameLayout;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;
import java.util.Objects;

import n0.d0_2;
import n0.f2_2;
import n0.h2_2;
import n0.v0_2;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.HostNameResolver;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared callback implementation; {@link #type} selects the behaviour applied to {@link #target}.
 */
public final class NotificationParams implements OnApplyWindowInsetsListener, o5.a_2, NavigationView.OnNavigationItemSelectedListener, network.RequestCallback, OnJobClickListener, nativead.NativeAdListener, OnLoadMoreListener, gd.j_2, gd.h_2 {

    /**
     * Set once by a constructor. The values used here are 0, 3, 7, 8, 10 to 13, 17 to 19, 23 and
     * 24.
     */
    public final int type;
    /**
     * Its runtime class must match the cast made by whichever method the type is used with,
     * otherwise that method throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values as given, with no check that they belong together.
     */
    public NotificationParams(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onIoError(IOException iOException) {
        // Every branch does the same thing, so the type makes no difference here. The exception is
        // printed and not rethrown, so the caller carries on as if it had been handled.
        switch (type) {
            case 10:
                iOException.printStackTrace();
                return;
            case 11:
                iOException.printStackTrace();
                return;
            case 12:
                iOException.printStackTrace();
                return;
            case 13:
                iOException.printStackTrace();
                return;
            case 17:
                iOException.printStackTrace();
                return;
            case 18:
                iOException.printStackTrace();
                return;
            default:
                iOException.printStackTrace();
                return;
        }
    }

    @Override
    public Socket e() {
        // Returns a new unconnected socket on each call.
        return new Socket();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The type is not checked here, so this listener must be built with a
        // JobProviderMainActivity target.
        JobProviderMainActivity jobProviderMainActivity = (JobProviderMainActivity) target;
        // The drawer is closed before the switch, so it closes for every item, including unknown
        // ones.
        jobProviderMainActivity.drawer.closeDrawers(false);
        JobListFragment fragment;
        switch (itemId) {
            case R.id.menu_go_about:
                jobProviderMainActivity.startActivity(new Intent(jobProviderMainActivity, AboutUsActivity.class));
                return true;
            case R.id.menu_go_job:
                jobProviderMainActivity.toolbar.setTitle(jobProviderMainActivity.getString(R.string.job_list));
                // A new JobListFragment is created on every selection and handed to a transaction
                // built on the activity's fragment manager.
                fragment = new JobListFragment();
                m0_2 fragmentManager = jobProviderMainActivity.fragmentManager;
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.j(fragment);
                transaction.d(false);
                return true;
            case R.id.menu_go_logout:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(jobProviderMainActivity);
                dialogBuilder.setTitle(jobProviderMainActivity.getString(R.string.menu_logout));
                dialogBuilder.setMessage(jobProviderMainActivity.getString(R.string.logout_msg));
                // The two buttons share one listener class and differ only in the int passed: 1
                // for Yes and 0 for No.
                dialogBuilder.setPositiveButton("Yes", new dialogs.LogoutChoiceListener(jobProviderMainActivity, 1));
                dialogBuilder.setNegativeButton("No", new dialogs.LogoutChoiceListener(jobProviderMainActivity, 0));
                dialogBuilder.show();
                return true;
            case R.id.menu_go_privacy:
                jobProviderMainActivity.startActivity(new Intent(jobProviderMainActivity, PrivacyActivity.class));
                return true;
            case R.id.menu_go_profile:
                Intent intent = new Intent(jobProviderMainActivity, ProfileActivity.class);
                // With CLEAR_TOP, if a ProfileActivity already exists in the task, the activities
                // above it are removed rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                jobProviderMainActivity.startActivity(intent);
                return true;
            case R.id.menu_go_rate:
                String packageName = jobProviderMainActivity.getPackageName();
                try {
                    // The market scheme needs an installed store app. If none can handle it,
                    // ActivityNotFoundException sends the user to the web URL built from the same
                    // package name.
                    jobProviderMainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    jobProviderMainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                return true;
            case R.id.menu_go_share:
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                // The shared text is share_msg followed directly by the package name, with no
                // separator added here.
                intent2.putExtra("android.intent.extra.TEXT", jobProviderMainActivity.getResources().getString(R.string.share_msg) + jobProviderMainActivity.getPackageName());
                intent2.setType("text/plain");
                jobProviderMainActivity.startActivity(intent2);
                return true;
            case R.id.menu_go_signin:
                Intent intent3 = new Intent(jobProviderMainActivity, SignInActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                jobProviderMainActivity.startActivity(intent3);
                return true;
            default:
                // Returning false tells the NavigationView that this item was not handled.
                return false;
        }
    }

    @Override
    public void onLoadMore(int i) {
        // Type 19 loads pages for a JobFeedFragment using code 8, and every other type loads them
        // for a CompanyFeedFragment using code 10. Posting to the RecyclerView queues the load
        // instead of running it inside the scroll callback.
        switch (type) {
            case 19:
                ((JobFeedFragment) target).recyclerView.post(new LoadPageTask(this, i, 8));
                return;
            default:
                ((CompanyFeedFragment) target).recyclerView.post(new LoadPageTask(this, i, 10));
                return;
        }
    }

    @Override
    public Object i(o5.h_2 container) {
        // Returns null whatever container is passed.
        return null;
    }

    public static boolean hasNotificationFlag(Bundle bundle) {
        // The same key is checked under both the short and the long prefix. Only the exact string
        // "1" counts as set.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static String stripNotificationPrefix(String str) {
        // Removes the six-character prefix, so "gcm.n.title" becomes "title". Any other string,
        // including one that starts with "gcm.notification.", is returned unchanged.
        return str.startsWith("gcm.n.") ? str.substring(6) : str;
    }

    public final Object[] getLocArgs(String str) {
        // The suffix is appended to the full key, so "gcm.n.body" looks up "gcm.n.body_loc_args".
        JSONArray jSONArray = getJsonArray(str.concat("_loc_args"));
        if (jSONArray == null) {
            return null;
        }
        int length = jSONArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            // optString converts non-string elements to text, so [3,"x"] becomes {"3","x"}.
            strArr[i] = jSONArray.optString(i);
        }
        return strArr;
    }

    public final String getNotificationValue(String str) {
        // Only valid for the type 7 instance, whose target is the Bundle copied in the Bundle
        // constructor.
        Bundle data = (Bundle) target;
        // Fall back to the legacy "gcm.notification." key when the short key is absent
        if (!data.containsKey(str) && str.startsWith("gcm.n.")) {
            // The startsWith test repeats the outer one and is always true here, so "gcm.n.title"
            // becomes "gcm.notification.title".
            String legacyKey = str.startsWith("gcm.n.") ? str.replace("gcm.n.", "gcm.notification.") : str;
            // The long key is used only if it is actually present. Otherwise the short key is
            // kept, and getString returns null for it.
            if (data.containsKey(legacyKey)) {
                str = legacyKey;
            }
        }
        // Returns null when the key is absent or its value is not a String.
        return data.getString(str);
    }

    public final JSONArray getJsonArray(String str) {
        String notificationValue = getNotificationValue(str);
        // Null and empty values both count as absent.
        if (TextUtils.isEmpty(notificationValue)) {
            return null;
        }
        try {
            return new JSONArray(notificationValue);
        } catch (JSONException unused) {
            // Logs the key with its prefix stripped. Returning null lets callers fall back to
            // their own default instead of failing.
            Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(str) + ": " + notificationValue + ", falling back to default");
            return null;
        }
    }

    public final boolean getBooleanValue(String str) {
        String notificationValue = getNotificationValue(str);
        // True for "1" or for "true" in any letter case. Null or any other text gives false.
        return "1".equals(notificationValue) || Boolean.parseBoolean(notificationValue);
    }

    public final int[] getLightSettings() {
        String message;
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");
        if (jsonArray == null) {
            return null;
        }
        // The result holds the color at position 0 and the two ints at positions 1 and 2. For
        // example, ["#FF0000",100,200] gives {0xFFFF0000,100,200}.
        int[] iArr = new int[3];
        try {
            // Exactly three elements are required; any other length goes to the JSONException path
            // and returns null.
            if (jsonArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // and the second catch handles that.
            int parseColor = Color.parseColor(jsonArray.optString(0));
            if (parseColor == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = parseColor;
            // optInt returns 0 for a missing or non-numeric element, so these two values never
            // cause an exception.
            iArr[1] = jsonArray.optInt(1);
            iArr[2] = jsonArray.optInt(2);
            return iArr;
        } catch (JSONException unused) {
            message = "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings";
            Log.w("NotificationParams", message);
            return null;
        } catch (IllegalArgumentException e) {
            message = "LightSettings is invalid: " + jsonArray + ". " + e.getMessage() + ". Skipping setting LightSettings";
            Log.w("NotificationParams", message);
            return null;
        }
    }

    public final long[] getVibrateTimings() {
        JSONArray jsonArray = getJsonArray("gcm.n.vibrate_timings");
        if (jsonArray == null) {
            return null;
        }
        try {
            // At least two entries are required. An array of zero or one entries reaches the throw
            // below and returns null.
            if (jsonArray.length() > 1) {
                int length = jsonArray.length();
                long[] jArr = new long[length];
                for (int i = 0; i < length; i++) {
                    // optLong turns non-numeric entries into 0, so [0,"x",300] becomes {0,0,300}.
                    jArr[i] = jsonArray.optLong(i);
                }
                return jArr;
            }
            throw new JSONException("vibrateTimings have invalid length");
        } catch (NumberFormatException | JSONException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public final Long getEventTime() {
        String notificationValue = getNotificationValue("gcm.n.event_time");
        if (!TextUtils.isEmpty(notificationValue)) {
            try {
                // Expects a decimal integer string, so "1700" gives 1700. Anything else is logged,
                // and the method returns null.
                return Long.parseLong(notificationValue);
            } catch (NumberFormatException unused) {
                String stripNotificationPrefix = stripNotificationPrefix("gcm.n.event_time");
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix + "(" + notificationValue + ") into a long");
            }
        }
        return null;
    }

    public final Uri getLink() {
        // The Android-specific link wins. The generic link is read only when it is absent or
        // empty.
        String notificationValue = getNotificationValue("gcm.n.link_android");
        if (TextUtils.isEmpty(notificationValue)) {
            notificationValue = getNotificationValue("gcm.n.link");
        }
        if (!TextUtils.isEmpty(notificationValue)) {
            // Uri.parse does not validate the text, so any non-empty value produces a Uri.
            return Uri.parse(notificationValue);
        }
        return null;
    }

    public final int getSheetStart() {
        // Parent edge minus fields l and n of the SideSheetBehavior, clamped at zero. For example,
        // 500 - 300 - 16 gives 184, and any result below zero becomes 0.
        return Math.max(0, getParentEdge() - ((SideSheetBehavior) target).l - ((SideSheetBehavior) target).n);
    }

    public final String getLocalizedString(Resources resources, String str, String str2) {
        int identifier;
        // The order is: a literal value under the key, then a string resource named by the key's
        // _loc_key value, then null. The str argument is the package searched for that resource.
        String notificationValue = getNotificationValue(str2);
        if (!TextUtils.isEmpty(notificationValue)) {
            return notificationValue;
        }
        String locKey = getLocKey(str2);
        if (!TextUtils.isEmpty(locKey)) {
            // getIdentifier returns 0 when no string resource has that name in the package, and
            // that case is logged and falls through to null.
            identifier = resources.getIdentifier(locKey, "string", str);
            if (identifier == 0) {
                String stripNotificationPrefix = stripNotificationPrefix(str2.concat("_loc_key"));
                Log.w("NotificationParams", stripNotificationPrefix + " resource not found: " + str2 + " Default value will be used.");
            } else {
                Object[] locArgs = getLocArgs(str2);
                if (locArgs == null) {
                    // Without a _loc_args array the resource is returned unformatted. Otherwise
                    // the array becomes its format arguments.
                    return resources.getString(identifier);
                }
                try {
                    // A format that needs more arguments than were supplied, such as "%1$s %2$s"
                    // with one argument, throws MissingFormatArgumentException. That is logged,
                    // and the method ends with null.
                    return resources.getString(identifier, locArgs);
                } catch (MissingFormatArgumentException e) {
                    String stripNotificationPrefix2 = stripNotificationPrefix(str2);
                    String json = Arrays.toString(locArgs);
                    Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix2 + ": " + json + " Default value will be used.", e);
                }
            }
        }
        return null;
    }

    public final String getLocKey(String str) {
        // Reads the key with "_loc_key" appended, through the same short and long prefix fallback.
        return getNotificationValue(str.concat("_loc_key"));
    }

    public final Integer getIntValue(String str) {
        String notificationValue = getNotificationValue(str);
        if (!TextUtils.isEmpty(notificationValue)) {
            try {
                // Values that are not decimal ints, or that overflow an int, are logged and give
                // null.
                return Integer.parseInt(notificationValue);
            } catch (NumberFormatException unused) {
                String stripNotificationPrefix = stripNotificationPrefix(str);
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix + "(" + notificationValue + ") into an int");
            }
        }
        return null;
    }

    public final Bundle getFilteredBundle() {
        // The copy is pruned while iterating the original's key set, so removing keys does not
        // disturb the loop. Only keys starting with "google.c.a." and the "from" key survive.
        Bundle bundle = new Bundle((Bundle) target);
        for (String str : ((Bundle) target).keySet()) {
            if (!(str.startsWith("google.c.a.") || str.equals("from"))) {
                bundle.remove(str);
            }
        }
        return bundle;
    }

    public final int getParentEdge() {
        // Reads field m of the SideSheetBehavior target, so this needs the type 3 instance.
        return ((SideSheetBehavior) target).m;
    }

    @Override
    public final String toString() {
        // Type 8 wraps a Field and shows its description. All other types use Object's default
        // class-and-hash text.
        switch (type) {
            case 8:
                return ((Field) target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onJobClick(View view, Job job) {
        // The type is not checked here, so the target must be a SearchActivity.
        SearchActivity searchActivity = (SearchActivity) target;
        // The counter is a static in ApiConfig, so clicks from every screen that uses it add to
        // the same count.
        int i = ApiConfig.clickCount + 1;
        ApiConfig.clickCount = i;
        // An ad is requested only when ads are enabled as "1", the count equals the interval
        // exactly, and the cooldown has passed. A non-numeric interval string makes parseInt throw
        // NumberFormatException.
        if (ApiConfig.interstitialEnabled.equals("1") && ApiConfig.clickCount == Integer.parseInt(ApiConfig.interstitialInterval) && AdTimer.isAdCooldownOver()) {
            adrequest.RequestBuilder requestBuilder = new adrequest.RequestBuilder();
            adrequest.LoadRequest adRequest = new adrequest.LoadRequest(requestBuilder);
            adsupport.AdLoadHandler interstitialAdLoadCallback = new adsupport.AdLoadHandler(2, searchActivity);
            String string = searchActivity.getResources().getString(R.string.admob_interstitial_id);
            interstitial.InterstitialLoader.load(searchActivity, string, adRequest, interstitialAdLoadCallback);
            // The callback is registered together with the job before the dialog is shown, so the
            // clicked job is kept while the ad loads.
            searchActivity.adCallbacks.setCallback(new adsupport.OpenJobCallback(searchActivity, 1, job));
            searchActivity.progressDialog.setTitle("Please wait");
            searchActivity.progressDialog.setMessage("Ad Loading.....");
            searchActivity.progressDialog.setCancelable(false);
            searchActivity.progressDialog.show();
            // Six seconds later a DelayedTask built with the activity, code 29 and the job runs,
            // whether or not the ad has loaded.
            new Handler().postDelayed(new fragments.DelayedTask(searchActivity, 29, job), 6000L);
        } else {
            // When no ad is due, the job opens at once.
            searchActivity.openJob(job);
        }
        // The reset value is 1, not 0. With interval 3 and reset 5, an ad shows on click 3, the
        // count returns to 1 after click 5, and the next ad shows on click 7.
        if (ApiConfig.clickCount == Integer.parseInt(ApiConfig.clickResetInterval)) {
            ApiConfig.clickCount = 1;
        }
    }

    @Override
    public Socket b() {
        // Returns a new unconnected socket, the same as e().
        return new Socket();
    }

    @Override
    public boolean a(Socket socket) {
        // Returns false for any socket, including null.
        return false;
    }

    /**
     * Types 10, 11, 12 and 18 show their screen's busy state; dismissDialog() undoes the same four. Other
     * types do nothing.
     */
    @Override
    public void onStart() {
        switch (type) {
            // Type 12 changes the views directly: the progress bar becomes visible and the submit
            // button is removed from the layout. Type 18 shows a dialog that the user can cancel.
            case 10:
                AddCompanyActivity.showProgress((AddCompanyActivity) target, true);
                return;
            case 11:
                AddJobActivity.showProgress((AddJobActivity) target, true);
                return;
            case 12:
                EditJobActivity editJobActivity = (EditJobActivity) target;
                editJobActivity.progressBar.setVisibility(View.VISIBLE);
                editJobActivity.submitButton.setVisibility(View.GONE);
                return;
            case 18:
                UploadResume uploadResume = (UploadResume) target;
                uploadResume.progressDialog.setMessage(uploadResume.getString(R.string.loading));
                uploadResume.progressDialog.setIndeterminate(false);
                uploadResume.progressDialog.setCancelable(true);
                uploadResume.progressDialog.show();
                return;
            default:
                return;
        }
    }

    @Override
    public void dismissDialog() {
        // Each branch reverses the matching branch of onStart for the same type, so the two calls
        // must be made as a pair on one instance.
        switch (type) {
            case 10:
                AddCompanyActivity.showProgress((AddCompanyActivity) target, false);
                return;
            case 11:
                AddJobActivity.showProgress((AddJobActivity) target, false);
                return;
            case 12:
                EditJobActivity editJobActivity = (EditJobActivity) target;
                editJobActivity.progressBar.setVisibility(View.GONE);
                editJobActivity.submitButton.setVisibility(View.VISIBLE);
                return;
            case 18:
                ((UploadResume) target).progressDialog.dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void onNativeAdLoaded(yp nativeAd) {
        templates.NativeAdStyle styles = new templates.NativeAdStyle();
        // The type is not checked here, so the target must be a SearchAdvancedActivity.
        SearchAdvancedActivity searchAdvancedActivity = (SearchAdvancedActivity) target;
        // If the activity is finished or being recreated, the ad is passed to a() and never
        // attached to views that are going away.
        if (searchAdvancedActivity.isDestroyed() || searchAdvancedActivity.isFinishing() || searchAdvancedActivity.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        // The ad is stored on the activity before being shown, so the activity keeps a reference
        // to the current ad.
        searchAdvancedActivity.nativeAd = nativeAd;
        searchAdvancedActivity.adPlaceholder.setVisibility(View.GONE);
        searchAdvancedActivity.templateView.setVisibility(View.VISIBLE);
        // The template background is taken from the colorPrimary resource.
        styles.background = new ColorDrawable(searchAdvancedActivity.getResources().getColor(R.color.colorPrimary));
        searchAdvancedActivity.templateView.setStyles(styles);
        searchAdvancedActivity.templateView.setNativeAd(nativeAd);
    }

    @Override
    public Socket g(Socket socket, InetSocketAddress inetSocketAddress, InetSocketAddress inetSocketAddress2, wd.a_2 params) throws IOException {
        // A null parameter set fails before any socket work is done.
        helpers.NetworkUtils.requireNotNull(params, "HTTP parameters");
        // Records whether this method created the socket, so that only a socket it owns is closed
        // on failure. A socket supplied by the caller is left open.
        boolean ownSocket = socket == null;
        if (ownSocket) {
            socket = new Socket();
        }
        // Binding happens only when a local address is given. Address reuse defaults to false when
        // the parameter is unset.
        if (inetSocketAddress2 != null) {
            socket.setReuseAddress(params.a("http.socket.reuseaddr", false));
            socket.bind(inetSocketAddress2);
        }
        // The connect timeout defaults to 0, which Socket.connect treats as no timeout.
        int connectTimeout = params.b(0, "http.connection.timeout");
        int soTimeout = u5_2.p(params);
        try {
            socket.setSoTimeout(soTimeout);
            socket.connect(inetSocketAddress, connectTimeout);
            return socket;
        } catch (SocketTimeoutException e) {
            // Only a timeout is turned into ConnectTimeoutException, with the target address in
            // its message. Other IOExceptions propagate unchanged.
            throw new ConnectTimeoutException("Connect to " + inetSocketAddress + " timed out");
        } finally {
            // The finally block also runs on success, but a connected socket is never closed. Only
            // an owned socket that failed to connect is released.
            if (ownSocket && !socket.isConnected()) {
                socket.close();
            }
        }
    }

    @Override
    public h2_2 onApplyWindowInsets(View view, h2_2 h2Var) {
        f2_2 impl = h2Var.a;
        switch (type) {
            // Type 0 works on a CollapsingToolbarLayout. The incoming insets are kept only when
            // d0_2.b(layout) is true; otherwise null is stored.
            case 0: {
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                h2_2 insets = d0_2.b(collapsingToolbarLayout) ? h2Var : null;
                // Layout is requested only when the stored insets change, so repeated identical
                // dispatches do not trigger a relayout each time.
                if (!Objects.equals(collapsingToolbarLayout.lastInsets, insets)) {
                    collapsingToolbarLayout.lastInsets = insets;
                    collapsingToolbarLayout.requestLayout();
                }
                return impl.c();
            }
            default: {
                // The target must be a ScrimInsetsFrameLayout that is also a NavigationView,
                // because of the cast to NavigationView below.
                ScrimInsetsFrameLayout insetsLayout = (ScrimInsetsFrameLayout) target;
                // The rectangle is allocated on first use and reused afterwards.
                if (insetsLayout.insets == null) {
                    insetsLayout.insets = new Rect();
                }
                // Rect.set takes left, top, right and bottom, so the values of c(), e(), d() and
                // b() fill those slots in that order.
                insetsLayout.insets.set(h2Var.c(), h2Var.e(), h2Var.d(), h2Var.b());
                NavigationMenuPresenter presenter = ((NavigationView) insetsLayout).presenter;
                int e = h2Var.e();
                boolean z = false;
                // The header's top padding is recomputed only when e() differs from the stored
                // value. It becomes that value only when presenter.u has no children and P is
                // true; otherwise it is 0.
                if (presenter.R != e) {
                    presenter.R = e;
                    int i = (presenter.u.getChildCount() == 0 && presenter.P) ? presenter.R : 0;
                    View header = presenter.t;
                    header.setPadding(0, i, 0, header.getPaddingBottom());
                }
                View header = presenter.t;
                // The header's bottom padding is set to b() on every call, whether or not the top
                // padding changed.
                header.setPadding(0, header.getPaddingTop(), 0, h2Var.b());
                v0_2.b(presenter.u, h2Var);
                // z is true only when impl.j() is not Insets.NONE and a foreground is set, so
                // willNotDraw is turned off only when there is something to draw.
                if (!impl.j().equals(Insets.NONE) && insetsLayout.insetForeground != null) {
                    z = true;
                }
                insetsLayout.setWillNotDraw(!z);
                d0_2.k(insetsLayout);
                return impl.c();
            }
        }
    }

    @Override
    public Socket m(Socket socket, String str, int i, InetAddress inetAddress, int i2, wd.a_2 params) throws IOException {
        InetSocketAddress inetSocketAddress = null;
        // A local address is built only when an address or a positive port is given. Port 0 lets
        // the system choose, and a null address with a port means the wildcard address.
        if (inetAddress != null || i2 > 0) {
            if (i2 <= 0) {
                inetSocketAddress = new InetSocketAddress(inetAddress, 0);
            } else {
                inetSocketAddress = new InetSocketAddress(inetAddress, i2);
            }
        }
        // Resolving the host name can throw UnknownHostException, which is an IOException and
        // reaches the caller.
        InetAddress byName = InetAddress.getByName(str);
        // Delegates to g() with the resolved remote address, so the timeout, binding and cleanup
        // rules of g() apply.
        return g(socket, new InetSocketAddress(byName, i), inetSocketAddress, params);
    }

    public NotificationParams(HostNameResolver nameResolver) {
        // Type 24 holds the resolver as its target.
        this(24, nameResolver);
    }

    public NotificationParams() {
        // Type 23 has a null target, so it suits only the methods that never touch target, such as
        // the socket factories.
        this(23, null);
    }

    public NotificationParams(Bundle bundle) {
        // The null check runs before the copy. Copying means later changes to the caller's Bundle
        // do not affect the values read here.
        this.type = 7;
        if (bundle == null) {
            throw new NullPointerException("data");
        }
        this.target = new Bundle(bundle);
    }

    public NotificationParams(SideSheetBehavior sideSheetBehavior) {
        // Type 3 holds the SideSheetBehavior that getSheetStart and getParentEdge read.
        this(3, sideSheetBehavior);
    }
}
