/*
 * Tests the image-loading stack against AdServerStub. It covers the Loader from ImageLoaderImpl
 * with a Downloader that counts fetches, the ResourceManager that downloads files for the ad SDK,
 * and the ImageLoader view API with placeholders, errors and transforms. Results are observed by
 * polling: ImageViews through bitmapOf and resourceOf, and callbacks through Outcome fields and
 * string lists, each waited for with await on the main looper. Expected sizes and bytes come from
 * the asset files under stubs/ads/assets, which the stub serves.
 */
package app.imageload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import adsdk.internal.impl.runtime.core.load.resource.ResourceDownloaderFactory;
import adsdk.internal.impl.runtime.core.load.resource.ResourceManager;
import app.imageload.api.Downloader;
import app.imageload.api.LoadCallback;
import app.imageload.api.Loader;
import app.imageload.api.Result;
import app.imageload.api.download.DefaultDownloader;
import app.imageload.impl.DefaultConfig;
import app.imageload.impl.ImageLoaderImpl;
import image.loader.request.ImageLoader;
import imageload.common.options.DiskCacheStrategy;

import com.app.ads.sdk.core.AppContext;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import testing.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ad.AdServerStub;

@RunWith(RobolectricTestRunner.class)
public class ImageEngineTest {
    /**
     * These are platform drawables, so resourceOf can recognize them by their id.
     */
    private static final int PLACEHOLDER = android.R.drawable.ic_menu_gallery;
    private static final int ERROR = android.R.drawable.ic_delete;
    private final Context context = RuntimeEnvironment.getApplication();
    private AdServerStub server;

    @Before
    public void start() throws Exception {
        server = new AdServerStub();
        AppContext.init(context);
    }

    @After
    public void stop() {
        server.close();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(MainLooper.waitFor(condition, 500));
    }

    static int resourceOf(ImageView view) {
        Drawable d = view.getDrawable();
        // Robolectric records the resource id a drawable was created from. A drawable not made
        // from a resource is expected to report 0 or less, and bitmapOf relies on that, while no
        // drawable at all gives 0.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** The loaded bitmap that the view shows, or null while it shows none or a resource. */
    static Bitmap bitmapOf(ImageView view) {
        Drawable d = view.getDrawable();
        // A BitmapDrawable can also come from a resource such as the placeholder, so the resource
        // check keeps placeholder and error images from counting as loaded.
        return d instanceof BitmapDrawable && resourceOf(view) <= 0 ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Collects a callback's outcome. */
    static final class Outcome implements LoadCallback<Object> {
        /**
         * These stay null and 0 until a callback fires, and the tests poll them.
         */
        Object body;
        int code;

        @Override
        public void onSuccess(Result<Object> result) {
            body = result.getBody();
        }

        @Override
        public void onError(int code, String message, Throwable t) {
            this.code = code;
        }
    }

    @Test
    public void theEngineLoadsCachesAndReportsErrors() throws Exception {
        AtomicInteger downloads = new AtomicInteger();
        Downloader real = DefaultDownloader.create();
        // Wraps the real downloader so the test can count how many fetches go through the loader.
        Downloader counting = data -> {
            downloads.incrementAndGet();
            return real.call(data);
        };
        Loader loader = ImageLoaderImpl.create(context, new DefaultConfig.Builder().setDownloader(counting).build());
        String url = server.getBaseUrl() + "/assets/splash.png";

        ImageView view = new ImageView(context);
        // The view is 20x15, yet the bitmap it shows is 72 wide, the width of splash.png, so into
        // does not scale the image to the view's size here.
        view.layout(0, 0, 20, 15);
        loader.createRequest(url).into(view);
        await(() -> bitmapOf(view) != null);
        assertEquals(72, bitmapOf(view).getWidth());

        Outcome bitmap = new Outcome();
        loader.createRequest(url).load(bitmap);
        await(() -> bitmap.body != null);
        assertEquals(72, ((Bitmap) bitmap.body).getWidth());
        Outcome bytes = new Outcome();
        // The RAW strategy returns the file's bytes undecoded, and they must equal the asset on
        // disk.
        loader.createRequest(url).setDiskCacheStrategy(DiskCacheStrategy.RAW).load(bytes);
        await(() -> bytes.body != null);
        byte[] file = Files.readAllBytes(new File("stubs/ads/assets/splash.png").toPath());
        assertArrayEquals(file, (byte[]) bytes.body);
        // Three requests for one URL cost a single download; the other two are served from cache.
        assertEquals(1, downloads.get());

        // The cached URL opens with the whole file available. A URL that was never loaded returns
        // null instead of being fetched.
        try (InputStream in = loader.openStream(null, url)) {
            assertEquals(file.length, in.available());
        }
        assertNull(loader.openStream(null, server.getBaseUrl() + "/assets/other.png"));

        ImageView failing = new ImageView(context);
        Outcome missing = new Outcome();
        loader.createRequest(server.getBaseUrl() + "/assets/missing.png").setErrorResource(ERROR).load(missing);
        loader.createRequest(server.getBaseUrl() + "/assets/missing.png").setErrorResource(ERROR).into(failing);
        // One request goes through a callback and one into a view, and both must fail: the
        // callback gets HTTP status 404 and the view shows the error drawable.
        await(() -> missing.code != 0 && resourceOf(failing) == ERROR);
        assertEquals(404, missing.code);
    }

    @Test
    public void resourceManagerDownloadsOnceAndTellsEveryCallback() throws Exception {
        ResourceManager manager = ResourceDownloaderFactory.create();
        String url = server.getBaseUrl() + "/assets/icon.png";
        String bad = server.getBaseUrl() + "/assets/none.png";
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        ResourceManager.ResourceDownloadCallback a = callback(first);
        manager.addListener(a);
        manager.addListener(callback(second));
        // Before download, nothing is stored for the URL.
        assertNull(manager.getLocalPath(url));

        // The URL is requested twice, yet each listener hears of it only once, plus one failure
        // for the bad URL. So first holds two entries and second the same count.
        manager.download(url);
        manager.download(url);
        manager.download(bad);
        await(() -> first.size() == 2);
        assertTrue(first.contains("ok " + url));
        assertTrue(first.contains("failed " + bad));
        assertEquals(first.size(), second.size());
        String path = manager.getLocalPath(url);
        // The file at the local path is 79 bytes, the size of icon.png, and a failed download
        // leaves no path.
        assertEquals(79, new File(path).length());
        assertNull(manager.getLocalPath(bad));

        // After removal, only the second listener hears about the repeated download of an already
        // stored URL. await waits for its third entry, and first stays at two.
        manager.removeListener(a);
        manager.download(url);
        await(() -> second.size() == 3);
        assertEquals(2, first.size());
    }

    private static ResourceManager.ResourceDownloadCallback callback(List<String> seen) {
        return new ResourceManager.ResourceDownloadCallback() {
            @Override
            public void onDownloadSuccess(String url) {
                seen.add("ok " + url);
            }

            @Override
            public void onDownloadFailed(String url) {
                seen.add("failed " + url);
            }
        };
    }

    @Test
    public void theViewLoaderShowsPlaceholderThenPictureOrError() throws Exception {
        ImageView remote = new ImageView(context);
        ImageLoader.with(context).load(server.getBaseUrl() + "/assets/banner.png").applyOptions()
                .placeholder(PLACEHOLDER).error(ERROR).into(remote);
        // The placeholder is set synchronously inside into, before any download finishes.
        assertEquals(PLACEHOLDER, resourceOf(remote));
        await(() -> bitmapOf(remote) != null);
        assertEquals(128, bitmapOf(remote).getWidth());

        ImageView local = new ImageView(context);
        // An absolute file path is loaded from disk; icon.png is 16 pixels wide.
        ImageLoader.with(context).load(new File("stubs/ads/assets/icon.png").getAbsolutePath()).into(local);
        await(() -> bitmapOf(local) != null);
        assertEquals(16, bitmapOf(local).getWidth());

        ImageView resource = new ImageView(context);
        // A resource id is shown at once, with no waiting.
        ImageLoader.with(context).load(PLACEHOLDER).into(resource);
        assertEquals(PLACEHOLDER, resourceOf(resource));

        ImageView broken = new ImageView(context);
        ImageLoader.with(context).load(server.getBaseUrl() + "/assets/gone.png").placeholder(PLACEHOLDER).error(ERROR).into(broken);
        await(() -> resourceOf(broken) == ERROR);

        ImageView transformed = new ImageView(context);
        // The transform scales the 72-wide splash to 36x64, so a shown width of 36 proves the
        // transform ran before display.
        ImageLoader.with(context).load(server.getBaseUrl() + "/assets/splash.png").transform(new image.loader.request.BitmapTransform() {
            @Override
            public Bitmap transform(Bitmap source) {
                return Bitmap.createScaledBitmap(source, 36, 64, false);
            }

            @Override
            public String key() {
                return "half";
            }
        }).into(transformed);
        await(() -> bitmapOf(transformed) != null);
        assertEquals(36, bitmapOf(transformed).getWidth());
        assertNotNull(bitmapOf(transformed));
    }
}
