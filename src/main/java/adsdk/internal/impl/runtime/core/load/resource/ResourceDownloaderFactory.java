/*
 * Keeps one ResourceManager for the whole process and gives it to every caller. A new one is built
 * only when AppContext returns a context other than the one the current manager was made with.
 */
package adsdk.internal.impl.runtime.core.load.resource;

import android.content.Context;

import com.app.ads.sdk.core.AppContext;

/** Hands out the SDK's one ResourceManager, in the context's cache folder. */
public final class ResourceDownloaderFactory {
    private static ResourceManager manager;
    private static Context managerContext;

    private ResourceDownloaderFactory() {
    }

    /**
     * Synchronized, so two threads calling at once cannot each build a manager. The context test
     * compares references, so any different context object causes a rebuild.
     */
    public static synchronized ResourceManager create() {
        Context context = AppContext.getContext();
        if (manager == null || managerContext != context) {
            manager = new ResourceManager(context);
            managerContext = context;
        }
        return manager;
    }
}
