/*
 * Declares one callback that gets the clicked view together with its row.
 */
package lists;

import android.view.View;

import models.AdCallback;

public interface ItemClickListener {

	void showInterstitialAd(View view, AdCallback item);

}
