/*
 * One listener per dialog button, told apart by kind rather than by the which argument.
 */
package dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.kuwait.findjobs.MyApplication;
import com.kuwait.findjobs.SignInActivity;

/**
 * The logout dialog's answers: kind 1 (Yes) signs the user out and opens the sign-in screen,
 * kind 0 (No) closes the dialog.
 */
public final class LogoutChoiceListener implements DialogInterface.OnClickListener {

	public final Activity activity;
	public final int kind;

	public LogoutChoiceListener(final Activity activity, final int kind) {
		this.activity = activity;
		this.kind = kind;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		if (kind == 1) {
			// Only the logged-in flag is cleared; the stored user id is left as it is.
			MyApplication.getInstance().setLoggedIn(false);
			// With CLEAR_TOP and NEW_TASK, sign-in starts and any activities above an existing
			// sign-in are cleared; finish() then closes this screen.
			activity.startActivity(new Intent(activity, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
			activity.finish();
		} else {
			dialog.dismiss();
		}
	}

}
