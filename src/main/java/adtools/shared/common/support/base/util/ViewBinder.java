/*
 * Wraps LayoutInflater and findViewById with null-tolerant lookups, and records a click area on
 * found views through a view tag keyed by a resource id. The various find and bind methods all end
 * in findView. getClickArea reads the same key back, so a click handler can tell which area was
 * tapped from the view alone.
 */
package adtools.shared.common.support.base.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.click.ClickAreaType;

import ad.util.Logger;
import lib.ads.sdk.base.shared.util.ResourceUtils;

/**
 * Inflates ad layouts and finds their views; a view found for a click area carries the area's tag
 * under the id mimo_click_area_type_id, where getClickArea reads it back.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    /** Inflates the layout into the parent and returns the parent (or the layout's root without one). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T inflate(Context context, int layoutId, ViewGroup parent) {
        // With a parent, LayoutInflater attaches the layout and returns the parent. Because the
        // cast is unchecked, a wrong T fails with ClassCastException where the result is assigned.
        return (T) LayoutInflater.from(context).inflate(layoutId, parent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T inflate(Context context, int layoutId) {
        // Without a parent, the root's layout_ attributes are not applied and the view is not
        // attached anywhere.
        return (T) LayoutInflater.from(context).inflate(layoutId, null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View root, int id) {
        // A null root or an id of 0 yields null instead of calling findViewById.
        return root == null || id == 0 ? null : (T) root.findViewById(id);
    }

    /** Finds the view and tags it with its click area. */
    public static <T extends View> T findView(View root, int id, ClickAreaType area) {
        T view = findView(root, id);
        if (view != null) {
            tag(view, area);
        }
        return view;
    }

    public static <T extends View> T findRaw(View root, int id) {
        return findView(root, id);
    }

    public static <T extends View> T findClickableView(View root, int id, ClickAreaType area) {
        return findView(root, id, area);
    }

    public static <T extends View> T bindView(View root, int id, ClickAreaType area) {
        return findView(root, id, area);
    }

    public static <T extends View> T findClickAreaView(View root, int id, ClickAreaType area) {
        return findView(root, id, area);
    }

    /** Inflates a layout on its own and tags its root with the click area. */
    public static <T extends View> T createItemView(Context context, int layoutId, ClickAreaType area) {
        T view = inflate(context, layoutId);
        tag(view, area);
        return view;
    }

    private static void tag(View view, ClickAreaType area) {
        // The key is resolved on every call. When the key is 0 or the area is null, the view is
        // left untagged.
        int key = ResourceUtils.getId("mimo_click_area_type_id");
        if (key != 0 && area != null) {
            // Stores the area's tag value, not the enum itself; getClickArea maps it back through
            // typeOf.
            view.setTag(key, area.getTag());
        }
    }

    /** The click area a view was tagged with; TYPE_OTHER when it has none. */
    public static ClickAreaType getClickArea(View view) {
        int key = ResourceUtils.getId("mimo_click_area_type_id");
        // A null view, a key of 0 and an untagged view all pass null to typeOf.
        Object tag = view == null || key == 0 ? null : view.getTag(key);
        return ClickAreaType.typeOf(tag == null ? null : tag.toString());
    }

    public static ClickAreaType getClickAreaType(View view) {
        return getClickArea(view);
    }

    /** Whether the view is shown with at least the given fraction of its area on screen. */
    public static boolean isVisible(View view, double fraction) {
        // A view that is not shown or has zero size is never visible, which also avoids comparing
        // against an area of 0.
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect visible = new Rect();
        // getGlobalVisibleRect returns false when the view is entirely clipped.
        if (!view.getGlobalVisibleRect(visible)) {
            return false;
        }
        // The first cast makes the products double, so large sizes cannot overflow int. For
        // example, a 200 by 100 view with a 200 by 50 visible rect gives 10000 against 0.5 times
        // 20000, so it passes at fraction 0.5.
        return (double) visible.width() * visible.height() >= fraction * view.getWidth() * view.getHeight();
    }

    /** Logs that a view (a banner's download button) is now on screen. */
    public static void reportExposure(View view) {
        if (view != null) {
            // Only logs the view's id and shown state; nothing is sent or counted here.
            Logger.d("ViewBinder", "exposure of view ", view.getId(), " visible=", view.isShown());
        }
    }

    /** Makes a text view read as the ad's main button: bold and centered. */
    public static void styleButton(android.widget.TextView button) {
        if (button != null) {
            button.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
            button.setGravity(android.view.Gravity.CENTER);
        }
    }
}
