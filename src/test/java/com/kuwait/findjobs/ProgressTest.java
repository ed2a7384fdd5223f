/*
 * Robolectric tests of the form screens built on FormActivity, where a submit must show progress
 * until the server answers and then bring back the submit button. submit() builds a screen with
 * job_id 2 in its Intent and clicks submit. It expects busy() to be true at once and false once
 * waitFor succeeds. rowsSent() counts the rows in every server table that carry an api_key, so
 * each working submit must add exactly one. The last test stops the server and checks that both
 * failures are printed to System.err.
 */
package com.kuwait.findjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProgressTest extends AppTestBase {

	static boolean busy(FormActivity screen) {
		// busy() is true while either the dialog or the bar shows, so a screen passes whichever of
		// the two it uses.
		return screen.progressDialog.isShowing() || screen.progressBar.getVisibility() == View.VISIBLE;
	}

	static FormActivity submit(Class<? extends FormActivity> type) {
		// Every screen gets job_id 2; EditJobActivity is thus pointed at job 2.
		FormActivity screen = Robolectric.buildActivity(type, new Intent().putExtra("job_id", "2")).setup().get();
		screen.submitButton.performClick();
		// This is checked right after the click, before the looper idles, so progress must show at
		// once.
		assertTrue(busy(screen));
		waitFor(() -> !busy(screen));
		// The button must be visible again once progress ends, even when the request failed.
		assertEquals(View.VISIBLE, screen.submitButton.getVisibility());
		return screen;
	}

	int rowsSent() {
		int sent = 0;
		for (String table : server.data.keySet()) {
			// A row counts once if it has an api_key member; the key's value is never checked.
			for (JsonElement row : server.table(table)) sent += row.getAsJsonObject().has("api_key") ? 1 : 0;
		}
		return sent;
	}

	@Test
	public void eachSubmitShowsProgressUntilTheServerAnswers() {
		List<Class<? extends FormActivity>> screens = List.of(AddCompanyActivity.class, AddJobActivity.class,
				EditJobActivity.class, EditProfileActivity.class, SendEmail.class, SignUpActivity.class, UploadResume.class);
		for (int i = 0; i < screens.size(); i++) {
			submit(screens.get(i));
			// After screen i the total must be i + 1, for example 3 after EditJobActivity, so each
			// submit wrote exactly one keyed row.
			assertEquals(i + 1, rowsSent());
		}
		assertTrue(server.table("jobs").get(1).getAsJsonObject().has("api_key"));
	}

	static void assertOpens(android.app.Activity from, Class<?> screen) {
		assertEquals(screen.getName(), org.robolectric.Shadows.shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void screensAreReached() {
		JobProviderMainActivity provider = Robolectric.buildActivity(JobProviderMainActivity.class).setup().get();
		provider.onMenuItemClick(provider.toolbar.getMenu().findItem(R.id.action_add_company));
		assertOpens(provider, AddCompanyActivity.class);
		provider.onMenuItemClick(provider.toolbar.getMenu().findItem(R.id.action_add_job));
		assertOpens(provider, AddJobActivity.class);
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		profile.findViewById(R.id.button_edit_profile).performClick();
		assertOpens(profile, EditProfileActivity.class);
		profile.findViewById(R.id.button_upload_resume).performClick();
		assertOpens(profile, UploadResume.class);
		SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
		signIn.findViewById(R.id.button_sign_up).performClick();
		assertOpens(signIn, SignUpActivity.class);
		signIn.findViewById(R.id.button_forgot).performClick();
		assertOpens(signIn, SendEmail.class);
	}

	@Test
	public void serverDownPrintsTheErrorAndHidesTheProgress() {
		// With the server stopped, every request fails to connect, yet submit() still needs the
		// progress to clear.
		server.stop();
		PrintStream stderr = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// stderr is captured with autoflush and put back in finally, so a failed assertion does
		// not leave later output captured.
		System.setErr(new PrintStream(printed, true));
		try {
			submit(AddJobActivity.class);
			submit(UploadResume.class);
		} finally {
			System.setErr(stderr);
		}
		// Splitting on the exception name gives one more piece than there are matches when text
		// follows the last one, so 3 pieces mean 2 printed ConnectExceptions, one per screen.
		assertEquals(2, printed.toString().split("java.net.ConnectException").length - 1);
	}

}
