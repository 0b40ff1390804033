/*
 * Represents one image load: it holds the options copied from RequestBuilderImpl, a FIFO queue of
 * LoadTask steps seeded with a StopTask, and a callback wrapper. into or load builds the request
 * and calls submitTask. submitTask runs one job on the registry's executor; that job polls and
 * executes tasks until the queue empties or the request is canceled, and it notifies the listener
 * around each step. Failures and cancellation go through sendError, which dispatches an ErrorTask
 * and clears the queue. Results reach the caller through ThreadCallback, which also sets the
 * bitmap on the target view when the view's tag still matches.
 */
package app.imageload.impl;

import app.imageload.api.DiskCache;
import app.imageload.api.Expiry;
import app.imageload.api.ImageRequest;
import app.imageload.api.LoadCallback;
import app.imageload.api.RequestBuilder;
import app.imageload.api.RequestListener;
import app.imageload.api.Result;
import app.imageload.impl.cache.DiskCacheFactory;
import app.imageload.api.task.ErrorTask;
import app.imageload.api.task.LoadTask;
import app.imageload.api.task.StopTask;

import imageload.common.options.DiskCacheStrategy;
import imageload.common.options.ThreadMode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public class ImageRequestImpl implements ImageRequest {
    private int priority;
    /**
     * FIFO queue of steps that starts with a StopTask, so any task enqueued later runs after it.
     * Polling never blocks, so the worker loop ends as soon as the queue is empty.
     */
    private Queue<LoadTask> taskQueue = new LinkedBlockingQueue<>();
    /**
     * Volatile so a change made on another thread is seen by the worker loop, which checks it
     * before each poll; enqueue also refuses tasks once it is true.
     */
    private volatile boolean canceled;

    /**
     * Handler on the main looper; every view update and every MAIN-mode callback is posted through
     * it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());


    /**
     * Order matters: target must be assigned before setTag, because setTag writes the tag onto the
     * view that target holds. When a url is given, both the tag and the key become that url. A
     * null strategy falls back to AUTO and a null thread mode to MAIN.
     */
    ImageRequestImpl(RequestBuilderImpl builder) {
        this.cacheKey = builder.cacheKey;
        // The caller's callback is wrapped, so every result passes through ThreadCallback's thread
        // and view handling even when the builder's callback is null.
        this.callback = new ThreadCallback(builder.callback);
        // Held weakly so a pending request does not keep the view alive; when no view was given,
        // this wraps null.
        this.target = new WeakReference<>(builder.target);
        this.scaleType = builder.scaleType;
        this.bitmapConfig = builder.bitmapConfig;
        this.placeholder = builder.placeholder;
        this.errorResource = builder.errorResource;
        this.diskCacheStrategy = builder.diskCacheStrategy == null ? DiskCacheStrategy.AUTO : builder.diskCacheStrategy;
        this.threadMode = builder.threadMode == null ? ThreadMode.MAIN : builder.threadMode;
        this.listener = builder.listener;
        this.diskCache = resolveDiskCache(builder);
        // With an empty or null url no tag is set, so isTagMatching never matches and the result
        // is never placed into a view.
        if (!TextUtils.isEmpty(builder.url)) {
            setTag(builder.url);
            setKey(builder.url);
        }


        this.skipMemory = builder.skipMemory;
        this.fadeIn = builder.fadeIn;
        this.expiry = builder.expiry;
        this.taskQueue.add(new StopTask());
    }

    /**
     * Returns false without queuing once the request is canceled; otherwise it appends the task
     * behind those already waiting and returns the queue's add result.
     */
    public boolean enqueue(LoadTask task) {
        if (canceled) {
            return false;
        }
        return taskQueue.add(task);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Lookup key; the constructor sets it to the url when one is given.
     */
    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 错误时的错误信息
     */
    private LoadError loadError;

    public void setLoadError(LoadError loadError) {
        this.loadError = loadError;
    }

    /**
     * 跳过内存缓存
     */
    private boolean skipMemory;

    public boolean isSkipMemory() {
        return skipMemory;
    }

    /**
     * Copied from the builder's setCacheKey and kept apart from key, which holds the url.
     */
    private String cacheKey;
    private ImageView.ScaleType scaleType;
    private int placeholder;
    private int errorResource;
    private boolean fadeIn;
    private LoadCallback callback;

    private DiskCacheStrategy diskCacheStrategy;
    private ThreadMode threadMode;

    /**
     * 观察者
     */
    private RequestListener listener;

    /**
     * 目标view
     */
    private WeakReference<ImageView> target;

    /**
     * 磁盘缓存
     */
    private DiskCache diskCache;

    private Bitmap.Config bitmapConfig;

    /**
     * Registry passed to the builder's constructor. submitTask takes its executor from it, and a
     * null registry aborts the request with error 1005.
     */
    private LoaderRegistry expiry;

    /**
     * 过期时间
     */
    private Expiry expiryOverride;

    /**
     * 内存缓存开关
     */
    private boolean memoryCache = true;

    /**
     * Defaults to true and is independent of skipMemory, which comes from the builder.
     */
    public boolean isMemoryCache() {
        return memoryCache;
    }

    public void setMemoryCache(boolean memoryCache) {
        this.memoryCache = memoryCache;
    }

    public Bitmap.Config getBitmapConfig() {
        return bitmapConfig;
    }

    public LoaderRegistry getExpiry() {
        return expiry;
    }

    public DiskCacheStrategy getDiskCacheStrategy() {
        return diskCacheStrategy;
    }

    public boolean isFadeIn() {
        return fadeIn;
    }

    public String getKey() {
        return key;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorResource() {
        return errorResource;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    /** The view the request loads into, or null when it has none or it was collected. */
    public ImageView getTarget() {
        return target.get();
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public LoadError getLoadError() {
        return loadError;
    }

    public Expiry getExpiryOverride() {
        return expiryOverride;
    }

    public void setExpiryOverride(Expiry expiryOverride) {
        this.expiryOverride = expiryOverride;
    }

    public int getPriority() {
        return priority;
    }

    public LoadCallback getCallback() {
        return callback;
    }

    /**
     * Wraps the caller's callback. In MAIN mode delegate calls are posted to the main thread;
     * otherwise they run on whichever thread reports, such as the executor worker. A null delegate
     * is skipped, so a request built with into alone still works.
     */
    private class ThreadCallback implements LoadCallback {
        private LoadCallback delegate;

        public ThreadCallback(LoadCallback callback) {
            this.delegate = callback;
        }

        @Override
        public void onError(final int code, final String message, final Throwable throwable) {
            if (threadMode == ThreadMode.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onError(code, message, throwable);
                        }
                    }
                });
            } else {
                if (delegate != null) {
                    delegate.onError(code, message, throwable);
                }
            }
        }

        @Override
        public void onSuccess(final Result result) {
            // The view is read once here. A collected view, the RAW strategy or a stale tag means
            // the bitmap is not set, though the callback below still fires.
            final ImageView view = target.get();
            boolean tagMatch = isTagMatching(view);
            if (view != null && diskCacheStrategy != DiskCacheStrategy.RAW && tagMatch) {
                // Only Bitmap bodies are shown in the view; other body types go to the callback
                // alone.
                if (result.getBody() instanceof Bitmap) {
                    final Bitmap bitmap = (Bitmap) result.getBody();
                    // Always posted to the main thread whatever the thread mode, since Android
                    // views may only be touched there. In MAIN mode this post comes before the
                    // callback post, so the image is set before the delegate's onSuccess runs.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }

            if (threadMode == ThreadMode.MAIN) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate != null) {
                            delegate.onSuccess(result);
                        }
                    }
                });
            } else {
                if (delegate != null) {
                    delegate.onSuccess(result);
                }
            }
        }

        /**
         * True only when the view exists and its tag under the setTag key equals this request's
         * tag. Example: a reused view loaded first with url a and then with url b carries tag b,
         * so request a's late result sees b != a and leaves the view alone.
         */
        private boolean isTagMatching(ImageView currentView) {

            boolean isMatches = false;
            if (currentView != null) {
                Object tag = currentView.getTag(1094453505);
                if (tag != null) {
                    isMatches = tag.equals(getTag());
                }
            }

            return isMatches;
        }
    }

    private String tag;

    public String getTag() {
        return tag;
    }

    /**
     * Guards against both a null reference and a collected view before tagging; the tag field is
     * stored either way.
     */
    public void setTag(String tag) {
        // 在目标 view 上记录 tag，回调时用于判断 view 是否仍对应此请求
        WeakReference<ImageView> reference = target;
        if (reference != null && reference.get() != null) {
            target.get().setTag(1094453505, tag);
        }
        this.tag = tag;
    }

    /**
     * Collects options for ImageRequestImpl, whose constructor reads these fields directly. Fields
     * stay set across calls, so a second into or load on the same builder starts another request
     * with the values already held.
     */
    public static class RequestBuilderImpl implements RequestBuilder {
        private LoaderRegistry expiry;
        private Bitmap.Config bitmapConfig;
        private String cacheKey;
        private ImageView target;
        private LoadCallback callback;
        private ImageView.ScaleType scaleType;
        private int placeholder;
        private int errorResource;
        private DiskCacheStrategy diskCacheStrategy;
        private DiskCache diskCache;
        private RequestListener listener;
        private String cachePath;
        private boolean fadeIn;

        private ThreadMode threadMode;
        private String url;
        private boolean skipMemory;


        public RequestBuilderImpl(LoaderRegistry expiry) {
            this.expiry = expiry;
        }

        public RequestBuilder setCacheKey(String cacheKey) {
            this.cacheKey = cacheKey;
            return this;
        }

        @Override
        public RequestBuilder setBitmapConfig(Bitmap.Config config) {
            this.bitmapConfig = config;
            return this;
        }

        @Override
        public RequestBuilder setDiskCacheStrategy(DiskCacheStrategy strategy) {
            this.diskCacheStrategy = strategy;
            return this;
        }

        @Override
        public ImageRequest into(ImageView imageView) {
            this.target = imageView;
            ImageRequestImpl instance = new ImageRequestImpl(this);
            instance.submitTask();
            return instance;
        }

        @Override
        public RequestBuilder setPlaceholder(int resId) {
            this.placeholder = resId;
            return this;
        }

        @Override
        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        @Override
        public RequestBuilder setFadeIn(boolean isFadeIn) {
            this.fadeIn = isFadeIn;
            return this;
        }

        @Override
        public RequestBuilder setErrorResource(int placeholderResId) {
            this.errorResource = placeholderResId;
            return this;
        }

        @Override
        public RequestBuilder setCachePath(String path) {
            this.cachePath = path;
            return this;
        }

        @Override
        public RequestBuilder setListener(RequestListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public RequestBuilder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        @Override
        public ImageRequest load(LoadCallback callback) {
            this.callback = callback;
            ImageRequestImpl instance = new ImageRequestImpl(this);
            instance.submitTask();
            return instance;
        }
    }


    /**
     * Picks the first one available: an explicit disk cache, then a cache built from a non-empty
     * cachePath, then the factory default. Example: a cachePath of "" counts as empty, so the
     * default is used.
     */
    private DiskCache resolveDiskCache(RequestBuilderImpl builder) {
        if (builder.diskCache != null) {
            return builder.diskCache;
        }

        if (!TextUtils.isEmpty(builder.cachePath)) {
            return DiskCacheFactory.fromFile(new File(builder.cachePath));
        }

        return DiskCacheFactory.createDefault();

    }

    /**
     * Submits a single job that drains the queue, so the caller never blocks. With a null registry
     * the callback gets 1005 at once; with a null executor nothing is submitted and no callback
     * fires.
     */
    private ImageRequest submitTask() {
        try {
            if (expiry == null) {
                // 中止
                if (callback != null) {
                    callback.onError(1005, "not init !", null);
                }

                return this;
            }

            ExecutorService executor = expiry.getExecutor();
            if (executor == null) {
                return this;
            }

            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Checked before each poll, so the loop notices a cancellation only
                        // between tasks.
                        while (canceled==false) {

                            LoadTask poll = taskQueue.poll();
                            if (poll == null) {
                                break;
                            }

                            // onStart and onEnd bracket each task by its name. If a task throws,
                            // its onEnd is skipped, and onEnd("exception") is sent after the error
                            // instead.
                            if (listener != null) {
                                listener.onStart(poll.getName(), ImageRequestImpl.this);
                            }

                            poll.execute(ImageRequestImpl.this);

                            if (listener != null) {
                                listener.onEnd(poll.getName(), ImageRequestImpl.this);
                            }

                        }

                        // Reached once the loop ends; a canceled request reports 1003 rather than
                        // ending without a callback.
                        if (canceled) {
                            sendError(1003, "canceled", null);
                        }
                    } catch (Throwable e) {
                        // Any Throwable from a task or from the listener ends the whole run with
                        // code 2000, and sendError drops the remaining tasks.
                        sendError(2000, e.getMessage(), e);
                        if (listener != null) {
                            listener.onEnd("exception", ImageRequestImpl.this);
                        }
                    }
                }


            });


        } catch (Exception e) {
            // Submit failures, such as the executor rejecting the job, are logged and reported
            // like a failing task.
            Log.e("ImageRequest", e.getMessage());
            // Runs on the caller's thread here, not on the executor.
            sendError(2000, e.getMessage(), e);
        }
        return this;
    }

    /**
     * Concatenates the tag with the strategy's string form. A null tag contributes the text null,
     * and requests that differ only in strategy get distinct ids.
     */
    public String buildCacheId() {
        return getTag() + getDiskCacheStrategy();
    }


    /**
     * Dispatches the ErrorTask before clearing, so the error is reported first and any tasks still
     * waiting are discarded.
     */
    private void sendError(int code, String message, Throwable t) {
        ErrorTask task = new ErrorTask(code, message, t);
        task.dispatch(this);
        taskQueue.clear();
    }
}
