/*
 * The About Us screen showing the privacy text; textId is set before onCreate reads it.
 */
package com.kuwait.findjobs;

public class PrivacyActivity extends AboutUsActivity {

	public PrivacyActivity() {
		textId = R.string.privacy_text;
	}

}
