/*
 * Entry point of the fluent picture API. with() wraps a context, load() builds an ImageRequest,
 * and into() on that request does the work. String sources share one engine kept in static fields.
 * Resource ids get no engine, and that tells ImageRequest to set the resource directly.
 */
package image.loader.request;

import android.content.Context;

import app.imageload.api.Loader;
import app.imageload.impl.ImageLoaderImpl;

/**
 * Loads pictures into views: with(context).load(url, file path or resource id), options, then
 * into(view). URLs and paths go through the app/imageload engine and its caches.
 */
public final class ImageLoader {
    private static Loader engine;
    private static Context engineContext;
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /** The engine of the app's context, made on first use. */
    static synchronized Loader engine(Context context) {
        // The application context is used, so the cached engine never holds on to an activity.
        Context app = context.getApplicationContext();
        // The contexts are compared by identity, so a different application context object
        // replaces the cached engine.
        if (engine == null || engineContext != app) {
            engine = ImageLoaderImpl.create(app, null);
            engineContext = app;
        }
        return engine;
    }

    /** A URL or a local file path. */
    public ImageRequest load(String source) {
        return new ImageRequest(engine(context), source, 0);
    }

    public ImageRequest load(int resourceId) {
        // A null engine marks a plain resource request.
        return new ImageRequest(null, null, resourceId);
    }
}
