// Stand-in for the consent SDK's form-load failure listener.
package app.listener;

import com.google.android.gms.internal.ads.pv;

public interface OnFormErrorListener {
    void onFormLoadFailed(pv error);
}
