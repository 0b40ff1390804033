package app.feed.list;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of strings; the constructor keeps none of its arguments.
 */
public class TagListAdapter extends RecyclerView.Adapter {

    public TagListAdapter(Context context,List<String> dataSource, boolean showDislike){
    }
}
