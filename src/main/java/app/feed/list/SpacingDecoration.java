package app.feed.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item decoration: a gap after each item but the last; the hasDislike flag is not
 * stored by the constructor.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private static final int GAP_DP = 8;

    public SpacingDecoration(boolean hasDislike) {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = (int) (GAP_DP * view.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
