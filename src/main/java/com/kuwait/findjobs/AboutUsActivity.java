/*
 * Shows one string resource in a padded text view. Subclasses change textId in their constructor,
 * which runs before onCreate reads it.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AboutUsActivity extends Activity {

	int textId = R.string.about_text;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText(textId);
		setContentView(text);
	}

}
