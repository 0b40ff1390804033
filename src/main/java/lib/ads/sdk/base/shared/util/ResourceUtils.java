/*
 * Turns resource names into ids at run time with Resources.getIdentifier in the context's own
 * package, so views and layouts are found without generated R fields. Most lookups use
 * AppContext's context, and getId(Context, String) takes one from the caller. getViewId and
 * getLayout are other names for getId and getLayoutId.
 */
package lib.ads.sdk.base.shared.util;

import android.content.Context;

import com.app.ads.sdk.core.AppContext;

/** Resource ids looked up by name in the app's package; 0 when there is none. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    private static int lookUp(Context context, String name, String type) {
        // getIdentifier returns 0 when no resource of that name and type exists. Callers must
        // check for 0 before inflating or finding a view.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(String name) {
        return lookUp(AppContext.getContext(), name, "id");
    }

    public static int getViewId(String name) {
        return getId(name);
    }

    public static int getId(Context context, String name) {
        return lookUp(context, name, "id");
    }

    public static int getLayoutId(String name) {
        return lookUp(AppContext.getContext(), name, "layout");
    }

    public static int getLayout(String name) {
        return getLayoutId(name);
    }

    public static int getDrawableId(String name) {
        return lookUp(AppContext.getContext(), name, "drawable");
    }

    public static int getAnimId(String name) {
        return lookUp(AppContext.getContext(), name, "anim");
    }

    public static int getStyleId(String name) {
        return lookUp(AppContext.getContext(), name, "style");
    }
}
