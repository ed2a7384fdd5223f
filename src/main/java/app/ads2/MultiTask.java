/*
 * Bundles many unrelated callbacks into one type: each interface method casts target to the class
 * it needs, such as an activity, an app bar, a font holder or a Gson type, and acts on it. Some
 * methods also switch on kind to choose between two targets. A MultiTask must therefore be built
 * with the kind and target that the installed callback expects, or the cast throws
 * ClassCastException. Apart from these two fields, the only shared state is the static ApiConfig
 * flags and click counter used by the interstitial handler.
 */
package app.ads2;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.e4_2;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.gms.internal.ads.yp;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.JsonIOException;
import com.kuwait.findjobs.AddCompanyActivity;
import com.kuwait.findjobs.AddJobActivity;
import com.kuwait.findjobs.HomeActivity;
import com.kuwait.findjobs.R;
import com.kuwait.findjobs.SearchActivity;

import adrequest.LoadRequest;
import adrequest.RequestBuilder;
import adsupport.AdLoadHandler;
import adsupport.AppOpenAdHolder;
import adsupport.ShowCompleteListener;
import app.ads.AdTimer;
import app.ads.ApiConfig;
import crash.EventReceiver;
import dispatch.EventTask;
import fonts.FontApplier;
import fonttext.FontHolder;
import fragments.AdHost;
import fragments.DelayedTask;
import interstitial.InterstitialLoader;
import lists.ItemClickListener;
import lists.SearchState;
import models.AdCallback;
import nativead.NativeAdListener;
import n0.h2_2;
import net.SchemeRegistry;
import network.RequestCallback;
import providers.ValueFactory;
import refresh.RefreshListener;
import taskhelpers.TaskUtils;
import tasks.AsyncResult;
import tasks.ResultContinuation;
import templates.NativeAdStyle;
import tracking.Tracker;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Objects;

/**
 * Shared callback object; {@code kind} selects which behaviour applies to {@code target}.
 */
public final class MultiTask implements EventLogger, OnApplyWindowInsetsListener, EventReceiver, FontApplier, ValueFactory, ResultContinuation, RequestCallback, NativeAdListener, ShowCompleteListener, RefreshListener, ItemClickListener {
    /**
     * Selects the branch in methods that switch on it; only 15 and 18 are tested here, and the
     * constructors below fix 0, 4, 8 and 25.
     */
    public int kind;
    public Object target;

    public MultiTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void clearAndNotify() {
        // Replaces the results with a new empty list before refreshing the adapter, so the list is
        // cleared first. The search then runs again with the current query.
        SearchState searchState = ((SearchActivity) this.target).searchState;
        searchState.results = new ArrayList<>();
        searchState.adapter.refresh();
        SearchActivity searchActivity = (SearchActivity) this.target;
        searchActivity.refreshList(searchActivity.searchQuery);
    }

    /**
     * Kind 18 only logs completion; any other kind logs and then asks the holder's manager to show
     * the ad.
     */
    public final void showAppOpenAd() {
        switch (this.kind) {
            case 18:
                Log.d("APP_OPEN_AD_TAG", "onShowAdComplete: ");
                return;
            default:
                Log.e(((AppOpenAdHolder) this.target).manager.tag, "Showing Ad open App!");
                ((AppOpenAdHolder) this.target).manager.show();
                return;
        }
    }

    /**
     * A null or empty appId is never dispatched: a warning goes through the analytics session if
     * analytics exists. Otherwise the event is wrapped in an EventTask and run on the host's
     * executor.
     */
    @Override
    public final void logEvent(String appId, String name, Bundle bundle) {
        if (TextUtils.isEmpty(appId)) {
            Analytics analytics = ((AnalyticsHost) this.target).analytics;
            if (analytics == null) {
                return;
            }
            Session session = analytics.session;
            Analytics.start(session);
            session.logger.warn(name, "AppId not known when logging event");
            return;
        }
        ((AnalyticsHost) this.target).executor().execute(new EventTask(this, appId, name, bundle, 12));
    }

    /**
     * Counterpart of onStart: kind 15 closes the company screen's dialog, and every other kind
     * hides the job screen's progress.
     */
    @Override
    public final void dismissDialog() {
        switch (this.kind) {
            case 15:
                ((AddCompanyActivity) this.target).progressDialog.dismiss();
                return;
            default:
                AddJobActivity.showProgress((AddJobActivity) this.target, false);
                return;
        }
    }

    /**
     * Only a one-character string is looked up; null, empty or longer input maps to
     * Code.UNINITIALIZED. For example "A" gives CodeLookup.fromChar('A') while "AB" gives
     * UNINITIALIZED. The code is wrapped with kind 0.
     */
    public static MultiTask forCode(String value) {
        Code code;
        if (!TextUtils.isEmpty(value) && value.length() <= 1) {
            code = CodeLookup.fromChar(value.charAt(0));
        } else {
            code = Code.UNINITIALIZED;
        }
        return new MultiTask(0, code);
    }

    /**
     * Keeps the insets only when n0.d0_2.b accepts the bar, otherwise stores null, and redoes
     * drawing and layout only when the stored value changes. The incoming insets are returned
     * unchanged, so they are not consumed here.
     */
    @Override
    public final h2_2 onApplyWindowInsets(View view, h2_2 windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        h2_2 newInsets;
        if (n0.d0_2.b(appBarLayout)) {
            newInsets = windowInsetsCompat;
        } else {
            newInsets = null;
        }
        if (!Objects.equals(appBarLayout.lastInsets, newInsets)) {
            appBarLayout.lastInsets = newInsets;
            // Drawing stays off unless a status bar foreground exists and the top inset is
            // positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public final void logAdImpression(Bundle bundle) {
        ((Tracker) this.target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public final void onNativeAdLoaded(yp nativeAd) {
        if (((HomeActivity) this.target).isDestroyed() || ((HomeActivity) this.target).isFinishing() || ((HomeActivity) this.target).isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        // With adsVersion 1 the ad is shown at once, with the primary color as background. If
        // only preload is enabled it is just stored for later; otherwise the new ad is destroyed.
        if (ApiConfig.adsVersion == 1) {
            ((HomeActivity) this.target).nativeAd = nativeAd;
            ((HomeActivity) this.target).nativeAdPlaceholder.setVisibility(View.GONE);
            ((HomeActivity) this.target).nativeAdView.setVisibility(View.VISIBLE);
            ColorDrawable colorDrawable = new ColorDrawable(((HomeActivity) this.target).getResources().getColor(R.color.colorPrimary));
            NativeAdStyle nativeAdStyle = new NativeAdStyle();
            nativeAdStyle.background = colorDrawable;
            ((HomeActivity) this.target).nativeAdView.setStyles(nativeAdStyle);
            ((HomeActivity) this.target).nativeAdView.setNativeAd(nativeAd);
        } else if (ApiConfig.nativePreloadEnabled.equals("1")) {
            ((HomeActivity) this.target).nativeAd = nativeAd;
        } else {
            nativeAd.a();
        }
    }

    /**
     * Ignores the Void input and returns an already completed result holding TRUE.
     */
    @Override
    public final AsyncResult mapToBoolean(Object obj) {
        Void unused = (Void) obj;
        return TaskUtils.forResult(Boolean.TRUE);
    }

    /**
     * Counts clicks in the static ApiConfig.clickCount. An ad load starts only when interstitials
     * are enabled, the count equals interstitialInterval and the cooldown is over; otherwise the
     * item opens at once. For example with both intervals "3" and the count at 1, the next click
     * makes 2 and opens the item, and the one after makes 3, loads an ad and resets the count to
     * 1, so the ad repeats every second click.
     */
    @Override
    public final void showInterstitialAd(View view, AdCallback adCallback) {
        Log.e(((AdHost) this.target).tag, "View :" + view.getId());
        AdHost adHost = (AdHost) this.target;
        ApiConfig.clickCount++;
        // Both interval strings go through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException; interstitialInterval is parsed only when interstitials are
        // enabled.
        if (ApiConfig.interstitialEnabled.equals("1") && ApiConfig.clickCount == Integer.parseInt(ApiConfig.interstitialInterval) && AdTimer.isAdCooldownOver()) {
            Log.e(adHost.tag, "Interstitial Ads load Request is Starting....");
            RequestBuilder requestBuilder = new RequestBuilder();
            LoadRequest loadRequest = new LoadRequest(requestBuilder);
            InterstitialLoader.load(adHost.hostContext(), adHost.hostResources().getString(R.string.admob_interstitial_id), loadRequest, new AdLoadHandler(6, adHost));
            adHost.progressDialog.setTitle("Please wait");
            adHost.progressDialog.setMessage("Ad Loading.....");
            adHost.progressDialog.setCancelable(false);
            adHost.progressDialog.show();
            // adCallback goes to a DelayedTask run six seconds later rather than to openItem, so
            // this branch does not open the item itself.
            new Handler().postDelayed(new DelayedTask(adHost, 1, adCallback), 6000L);
        } else {
            adHost.openItem(adCallback);
        }
        if (ApiConfig.clickCount == Integer.parseInt(ApiConfig.clickResetInterval)) {
            ApiConfig.clickCount = 1;
        }
    }

    /**
     * Both kinds only print the stack trace; the error is not rethrown.
     */
    @Override
    public final void onIoError(IOException iOException) {
        switch (this.kind) {
            case 15:
                iOException.printStackTrace();
                return;
            default:
                iOException.printStackTrace();
                return;
        }
    }

    /**
     * The holder is refreshed only when apply returns true for the typeface.
     */
    @Override
    public final void onFontLoaded(Typeface typeface) {
        FontHolder fontHolder = (FontHolder) this.target;
        if (fontHolder.apply(typeface)) {
            fontHolder.refresh(false);
        }
    }

    /**
     * Builds the empty EnumMap a Gson type adapter needs from target's generic type. For
     * EnumMap<Color, String> the first argument Color.class is used; a raw type, or a wildcard or
     * type variable as first argument, throws JsonIOException.
     */
    @Override
    public final Object createEnumMap() {
        if (!(this.target instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
        }
        Type type = ((ParameterizedType) this.target).getActualTypeArguments()[0];
        if (type instanceof Class) {
            return new EnumMap((Class) type);
        }
        throw new JsonIOException("Invalid EnumMap type: " + ((Type) this.target).toString());
    }

    /**
     * Kind 15 shows the company screen's cancelable loading dialog; every other kind turns on the
     * job screen's progress, and dismissDialog reverses either.
     */
    @Override
    public final void onStart() {
        switch (this.kind) {
            case 15:
                AddCompanyActivity addCompanyActivity = (AddCompanyActivity) this.target;
                addCompanyActivity.progressDialog.setMessage(addCompanyActivity.getString(R.string.loading));
                addCompanyActivity.progressDialog.setIndeterminate(false);
                addCompanyActivity.progressDialog.setCancelable(true);
                addCompanyActivity.progressDialog.show();
                return;
            default:
                AddJobActivity.showProgress((AddJobActivity) this.target, true);
                return;
        }
    }

    public MultiTask(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(4, materialButtonToggleGroup);
    }

    public MultiTask(e4_2 widget) {
        this.kind = 8;
        this.target = widget;
    }

    /**
     * Kind 25; the registry is passed through requireNotNull before it is stored.
     */
    public MultiTask(SchemeRegistry schemeRegistry) {
        this.kind = 25;
        helpers.NetworkUtils.requireNotNull(schemeRegistry, "Scheme registry");
        this.target = schemeRegistry;
    }
}
