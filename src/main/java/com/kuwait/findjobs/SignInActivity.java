/*
 * Sign-in screen whose two buttons open sign-up and the forgot-password email form.
 */
package com.kuwait.findjobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInActivity extends Activity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_in);
		findViewById(R.id.button_sign_up).setOnClickListener(v -> startActivity(new Intent(this, SignUpActivity.class)));
		findViewById(R.id.button_forgot).setOnClickListener(v -> startActivity(new Intent(this, SendEmail.class)));
	}

}
