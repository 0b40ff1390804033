package lib.render.engine.base.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The wriggle ad's view, with the layout that shows the wriggle hint. */
public class WriggleView extends FrameLayout {
    private final FrameLayout hint;

    public WriggleView(Context context) {
        super(context);
        hint = new FrameLayout(context);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getWriggleLayout() {
        return hint;
    }
}
