/*
 * Runs first in each request's pipeline. It posts the placeholder to the view, then answers from
 * the memory cache on a hit. On a miss it queues a FetchTask, so no fetch runs once a cached
 * bitmap has been delivered.
 */
package app.imageload.api.task;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import app.imageload.impl.ImageRequestImpl;
import app.imageload.impl.LoadRequest;
import app.imageload.impl.LoaderRegistry;
import imageload.common.options.DiskCacheStrategy;

/**
 * The first task of every request: shows the placeholder, then stops the pipeline with the
 * bitmap from the memory cache when it has one, or queues the fetch.
 */
public class StopTask extends LoadTask {
    @Override
    public String getName() {
        return "memory";
    }

    @Override
    public void execute(ImageRequestImpl request) {
        final ImageView view = request.getTarget();
        final int placeholder = request.getPlaceholder();
        // The placeholder is posted to the main looper because execute runs on the loader's
        // executor. A placeholder of 0 means none is set.
        if (view != null && placeholder != 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    view.setImageResource(placeholder);
                }
            });
        }
        LoaderRegistry registry = request.getExpiry();
        // Any of these three skips the memory lookup and goes straight to the fetch: the request
        // skips memory, has its memory cache off, or uses the RAW strategy.
        if (!request.isSkipMemory() && request.isMemoryCache() && request.getDiskCacheStrategy() != DiskCacheStrategy.RAW) {
            Bitmap bitmap = registry.getDecoder(request.getDiskCache()).get(registry.getEngine().getMemoryKey(request));
            if (bitmap != null) {
                request.getCallback().onSuccess(new LoadRequest<Bitmap>().setup(request, bitmap, null, true));
                // Returning here keeps a FetchTask from being queued after a hit.
                return;
            }
        }
        request.enqueue(new FetchTask());
    }
}
