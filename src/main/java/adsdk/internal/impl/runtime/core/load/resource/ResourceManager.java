/*
 * Downloads a URL's bytes into a cache subfolder, under a file named by the URL's MD5 hash, and
 * answers later lookups by checking whether that file exists. download skips URLs already on disk
 * or already in flight, then runs fetch on the shared thread pool; fetch writes to a temporary
 * file and renames it into place. Every outcome, including an immediate hit, goes through notify,
 * which posts to the main thread and calls all registered callbacks. A callback therefore hears
 * about every URL, not only the ones its own code asked for.
 */
package adsdk.internal.impl.runtime.core.load.resource;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.imageload.api.Downloader;
import app.imageload.api.RequestData;
import app.imageload.api.Response;
import app.imageload.api.download.DefaultDownloader;
import app.imageload.impl.HashUtil;
import core.util.ThreadPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Downloads the ads' assets (images, icons, videos) once each into the app's cache folder, and
 * tells every registered callback, on the main thread, of every download that ends.
 */
public class ResourceManager {
    /** Hears of each download: the URL that is now local, or that failed. */
    public interface ResourceDownloadCallback {
        void onDownloadSuccess(String url);

        void onDownloadFailed(String url);
    }

    /**
     * The cache folder is created lazily by fetch, not by the constructor.
     */
    private final File dir;
    private final Downloader downloader = DefaultDownloader.create();
    /**
     * Copy-on-write, so a callback may add or remove listeners while notify is iterating, and
     * listeners may register from any thread.
     */
    private final List<ResourceDownloadCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Holds the URLs with a fetch in progress. It is guarded by synchronizing on the set itself,
     * because download and the pool threads both touch it.
     */
    private final Set<String> downloading = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    ResourceManager(Context context) {
        this.dir = new File(context.getCacheDir(), "mimo_resources");
    }

    private File fileOf(String url) {
        // Hashing gives every URL a fixed-length file name, and the same URL always maps to the
        // same file.
        return new File(dir, HashUtil.md5(url));
    }

    /** The local file of a downloaded URL, or null when it is not downloaded. */
    public String getLocalPath(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        File file = fileOf(url);
        // isFile is false for a missing path or a directory, so only a finished download counts.
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    public void addListener(ResourceDownloadCallback callback) {
        callbacks.add(callback);
    }

    public void removeListener(ResourceDownloadCallback callback) {
        callbacks.remove(callback);
    }

    /** Starts downloading the URL unless it is local already or being downloaded. */
    public void download(final String url) {
        if (getLocalPath(url) != null) {
            // A hit is still reported asynchronously through the main thread, so callers get the
            // same callback path for cached URLs and fresh ones.
            notify(url, true);
            return;
        }
        synchronized (downloading) {
            // add returns false when the URL is already in flight. The second caller then returns
            // without a notification of its own and relies on the first download's broadcast.
            if (!downloading.add(String.valueOf(url))) {
                return;
            }
        }
        ThreadPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = fetch(url);
                // The URL leaves the set before notifying, so a listener that calls download again
                // after a failure can start a fresh attempt.
                synchronized (downloading) {
                    downloading.remove(String.valueOf(url));
                }
                ResourceManager.this.notify(url, ok);
            }
        });
    }

    private boolean fetch(final String url) {
        Response<?> response = downloader.call(new RequestData() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public boolean isMemoryCacheEnabled() {
                return false;
            }

            @Override
            public boolean isDiskCacheEnabled() {
                return true;
            }
        });
        // Only a 200 response with a byte-array body is written; anything else counts as a
        // failure.
        if (response == null || response.getStatusCode() != 200 || !(response.getBody() instanceof byte[])) {
            return false;
        }
        File file = fileOf(url);
        // Writing to a .tmp file and then renaming it keeps getLocalPath from ever seeing a partly
        // written file.
        File tmp = new File(dir, file.getName() + ".tmp");
        // mkdirs is false as well when another download has just made the folder
        if (!dir.mkdirs() && !dir.isDirectory()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write((byte[]) response.getBody());
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        // The rename result is the outcome. If the rename fails, the temporary file stays in the
        // folder.
        return tmp.renameTo(file);
    }

    /**
     * The callbacks list is read when the posted runnable runs, so a listener added after the
     * download ended, but before the post ran, still hears about it.
     */
    private void notify(final String url, final boolean ok) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ResourceDownloadCallback callback : callbacks) {
                    if (ok) {
                        callback.onDownloadSuccess(url);
                    } else {
                        callback.onDownloadFailed(url);
                    }
                }
            }
        });
    }
}
