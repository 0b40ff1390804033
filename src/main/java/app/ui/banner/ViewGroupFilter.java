/*
 * Predicate: accept or reject a view group at a position.
 */
package app.ui.banner;

import android.view.ViewGroup;

public interface ViewGroupFilter {
    boolean accept(ViewGroup viewGroup, int position);
}
