/*
 * Launcher screen. onCreate wires the two buttons, posts the device id and the advertising id to
 * the update-device url with a kind-0 ApiResponseHandler, then starts ConsentForm. ConsentForm
 * calls loadAds() back at once when no consent form is needed. loadAds starts a native ad load
 * tied to this activity and shows the app-open ad through a kind-0 MultiTask.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import adsupport.AppOpenAdHolder;
import app.ads.ApiConfig;
import app.ads.ApiResponseHandler;
import app.ads2.MultiTask;
import app.gdpr.ConsentForm;
import app.http.HttpRequest;

import com.google.android.gms.internal.ads.yp;

import nativead.NativeAdLoader;
import templates.TemplateView;

/**
 * The launcher: it registers the device, asks for consent, then shows the ads; its buttons open
 * the job seekers' and the job providers' screens.
 */
public class HomeActivity extends Activity {

	public yp nativeAd;
	public View nativeAdPlaceholder;
	public TemplateView nativeAdView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		nativeAdPlaceholder = findViewById(R.id.ad_placeholder);
		nativeAdView = findViewById(R.id.ad_template);
		findViewById(R.id.button_seekers).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
		findViewById(R.id.button_providers).setOnClickListener(v -> startActivity(new Intent(this, JobProviderMainActivity.class)));

		HttpRequest request = HttpRequest.create(ApiConfig.updateDeviceUrl);
		request.method = "POST";
		// "devi_id" is sent from an int and the advertising id as text; both are URL-encoded into
		// the form body.
		request.addIntParam("devi_id", ApiConfig.deviceId);
		request.addParam("devi_advertising_id", ApiConfig.deviceAdvertisingId);
		request.callback = new ApiResponseHandler(0);
		request.send();

		// Starts without waiting for the device request, which finishes on its own thread.
		new ConsentForm(this).start();
	}

	public void loadAds() {
		NativeAdLoader.load(this, getString(R.string.admob_native_id), new MultiTask(0, this));
		new MultiTask(0, new AppOpenAdHolder(this)).showAppOpenAd();
	}

}
