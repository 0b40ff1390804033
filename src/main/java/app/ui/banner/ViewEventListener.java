/*
 * Callbacks binding a view with its metrics and reporting index changes.
 */
package app.ui.banner;

import android.view.View;

public interface ViewEventListener {
    void bindView(View view, ViewMetrics metrics);

    void onIndexChanged(int index);
}
