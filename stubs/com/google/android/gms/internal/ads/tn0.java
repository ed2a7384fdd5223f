// Stand-in for Google's alert dialog builder: s title, p message, r Yes, q No, t show; hands on
// to the framework's AlertDialog.
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class tn0 {
    final AlertDialog.Builder builder;

    public tn0(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void s(String title) {
        builder.setTitle(title);
    }

    public void p(String message) {
        builder.setMessage(message);
    }

    public void r(DialogInterface.OnClickListener listener) {
        builder.setPositiveButton("Yes", listener);
    }

    public void q(DialogInterface.OnClickListener listener) {
        builder.setNegativeButton("No", listener);
    }

    public AlertDialog t() {
        return builder.show();
    }
}
