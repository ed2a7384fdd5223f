/*
 * Profile menu whose two buttons open the profile edit form and the resume upload form.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ProfileActivity extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		findViewById(R.id.button_edit_profile).setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
		findViewById(R.id.button_upload_resume).setOnClickListener(v -> startActivity(new Intent(this, UploadResume.class)));
	}

}
