/*
 * Gives every RecyclerView item the same inset on all four sides, read once in pixels from
 * R.dimen.item_offset when the decoration is built.
 */
package app.ads;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kuwait.findjobs.R;

public final class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

	public final int offsetPx;

	public ItemOffsetDecoration(final Context context) {
		offsetPx = context.getResources().getDimensionPixelSize(R.dimen.item_offset);
	}

	@Override
	public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// set replaces whatever super wrote. Neighbouring items therefore sit two offsets apart,
		// so 8 px gives a 16 px gap.
		outRect.set(offsetPx, offsetPx, offsetPx, offsetPx);
	}

}
