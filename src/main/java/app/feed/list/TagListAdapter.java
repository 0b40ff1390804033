/*
 * Shows each string of the given list as its own TextView item. The list is held by reference, not
 * copied, so changes to it appear only after the adapter is notified.
 */
package app.feed.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of strings: one text item a tag.
 */
public class TagListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<String> tags;

    public TagListAdapter(Context context,List<String> dataSource, boolean showDislike){
        this.context = context;
        this.tags = dataSource;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tag = new TextView(context);
        // These padding values are raw pixels: 16 left and right, 8 top and bottom.
        tag.setPadding(16, 8, 16, 8);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to wrap
        // the TextView.
        return new RecyclerView.ViewHolder(tag) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so onBindViewHolder is never reached for it.
        return tags == null ? 0 : tags.size();
    }
}
