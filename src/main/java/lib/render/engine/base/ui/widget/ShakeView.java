package lib.render.engine.base.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** The shake ad's view, with the layout that shows the shake hint. */
public class ShakeView extends FrameLayout {
    private final FrameLayout hint;

    public ShakeView(Context context) {
        super(context);
        hint = new FrameLayout(context);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getShakeLayout() {
        return hint;
    }
}
