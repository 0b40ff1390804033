/*
 * Abstract binder base: subclasses supply a child filter; span size defaults to one.
 */
package app.ui.banner;

import android.view.View;

public abstract class BaseViewBinder<T extends View> implements SpanProvider {

    public abstract void setChildFilter(ViewGroupFilter viewGroupFilter);

    @Override
    public int getSpanSize() {
        return 1;
    }

}
