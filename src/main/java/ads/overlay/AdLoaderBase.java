/*
 * Shared base for the ad loaders. The constructor runs AdUtils setup with the given context and
 * caches the screen size, so that context must be an Activity.
 */
package ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.util.Size;
import android.webkit.ValueCallback;

import app.ads.events.AdEvent2;
import com.hs.utils.AdUtils;

public class AdLoaderBase {
    protected ValueCallback<AdEvent2> resultCallback = null;
    protected Context context = null;
    protected Size adSize = null;

    public AdLoaderBase(Context context) {
        this.context = context;
        AdUtils.init(context);
        AdUtils.prepare(this.context);
        adSize = AdUtils.getScreenSize((Activity) this.context);
    }
}
