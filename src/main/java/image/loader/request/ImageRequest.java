/*
 * Holds one load's settings and carries them out in into(). A resource request, which has no
 * engine, just sets its resource id. Otherwise the placeholder shows at once and the engine loads
 * the source. Without a transform, the engine fills the view itself. With a transform, the bitmap
 * comes back through a callback and is copied, transformed and then set.
 */
package image.loader.request;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.imageload.api.LoadCallback;
import app.imageload.api.Loader;
import app.imageload.api.RequestBuilder;
import app.imageload.api.Result;

/** One picture to show in a view, with its placeholder, error picture and transform. */
public class ImageRequest {
    private final Loader engine;
    private final String source;
    private final int resourceId;
    /**
     * 0 means none for both the placeholder and the error picture; into() checks for 0 before
     * using either.
     */
    private int placeholder;
    private int error;
    private BitmapTransform transform;

    ImageRequest(Loader engine, String source, int resourceId) {
        this.engine = engine;
        this.source = source;
        this.resourceId = resourceId;
    }

    public ImageRequest applyOptions() {
        return this;
    }

    public ImageRequest placeholder(int resourceId) {
        this.placeholder = resourceId;
        return this;
    }

    public ImageRequest error(int resourceId) {
        this.error = resourceId;
        return this;
    }

    public ImageRequest transform(BitmapTransform transform) {
        this.transform = transform;
        return this;
    }

    /** Shows the placeholder, then the picture, or the error picture when it can't be loaded. */
    public void into(final ImageView view) {
        // A resource request ignores the placeholder, the error picture and the transform.
        if (engine == null) {
            view.setImageResource(resourceId);
            return;
        }
        // The placeholder is set before the engine call, so the view is not blank while the load
        // runs.
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        RequestBuilder builder = engine.createRequest(source).setPlaceholder(placeholder).setErrorResource(error);
        // Without a transform, the engine handles the placeholder, the error picture and the
        // bitmap on its own.
        if (transform == null) {
            builder.into(view);
            return;
        }
        builder.load(new LoadCallback<Bitmap>() {
            @Override
            public void onSuccess(Result<Bitmap> result) {
                Bitmap cached = result.getBody();
                // The result body is copied as a mutable bitmap with the same config before
                // transforming. A transform that draws into its input then changes the copy, not
                // the bitmap held in the result.
                view.setImageBitmap(transform.transform(cached.copy(cached.getConfig(), true)));
            }

            @Override
            public void onError(int code, String message, Throwable t) {
                // With no error picture set, whatever the view showed before, such as the
                // placeholder, stays.
                if (error != 0) {
                    view.setImageResource(error);
                }
            }
        });
    }
}
