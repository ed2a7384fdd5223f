// Stand-in for androidx's RecyclerView: every row of the adapter in a vertical scrolling list,
// spaced by its decorations; it tells when the last row shows and when the list is pulled down.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ScrollView {
    public interface LastRowListener {
        void onLastRowShown(int position);
    }

    public static class State {}

    public static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    // The adapter's change notices; each shows the rows anew.
    public static final class AdapterDataObservable {
        RecyclerView view;

        public void notifyChanged() {
            if (view != null) view.showRows();
        }

        public void notifyItemRemoved(int position) {
            notifyChanged();
        }

        public void notifyItemRangeChanged(int position, int count) {
            notifyChanged();
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract View createRow(ViewGroup parent, int position);
    }

    public LastRowListener lastRowListener;
    public refresh.RefreshListener refreshListener;
    final LinearLayout rows;
    final List<ItemDecoration> decorations = new ArrayList<>();
    Adapter adapter;
    int notifiedCount = -1;
    float downY;

    public RecyclerView(Context context) {
        super(context);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.mObservable.view = this;
        showRows();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        showRows();
    }

    /**
     * Builds a fresh view for every item on each change and sums decoration offsets into margins,
     * unlike androidx's RecyclerView, which binds and reuses only the rows in view and applies
     * offsets as insets.
     */
    void showRows() {
        rows.removeAllViews();
        if (adapter == null) return;
        if (adapter.getItemCount() < notifiedCount) notifiedCount = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = adapter.createRow(rows, i);
            Rect offsets = new Rect();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            for (ItemDecoration decoration : decorations) {
                decoration.getItemOffsets(offsets, row, this, new State());
                params.setMargins(params.leftMargin + offsets.left, params.topMargin + offsets.top,
                        params.rightMargin + offsets.right, params.bottomMargin + offsets.bottom);
            }
            rows.addView(row, params);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkLastRow();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkLastRow();
    }

    // Told once for each new last row, when the end of the list is in view.
    void checkLastRow() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0 && count != notifiedCount && lastRowListener != null && getScrollY() + getHeight() >= rows.getHeight()) {
            notifiedCount = count;
            lastRowListener.onLastRowShown(count - 1);
        }
    }

    // A downward pull that starts at the top of the list asks for a refresh.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && getScrollY() == 0 && event.getY() - downY > 200 && refreshListener != null) {
            refreshListener.clearAndNotify();
        }
        return super.dispatchTouchEvent(event);
    }
}
