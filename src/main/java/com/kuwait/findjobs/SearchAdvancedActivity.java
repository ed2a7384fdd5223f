/*
 * Advanced search screen. It loads the native ad layout, keeps its placeholder and template views,
 * and starts a native ad load tied to a kind-0 NotificationParams.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.notification.NotificationParams;

import com.google.android.gms.internal.ads.yp;

import nativead.NativeAdLoader;
import templates.TemplateView;

public class SearchAdvancedActivity extends Activity {

	public yp nativeAd;
	public View adPlaceholder;
	public TemplateView templateView;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.native_ad);
		adPlaceholder = findViewById(R.id.ad_placeholder);
		templateView = findViewById(R.id.ad_template);
		NativeAdLoader.load(this, getString(R.string.admob_native_id), new NotificationParams(0, this));
	}

}
