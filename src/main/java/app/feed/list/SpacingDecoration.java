package app.feed.list;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item decoration; the hasDislike flag is not stored by the constructor.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public SpacingDecoration(boolean hasDislike) {
    }
}
