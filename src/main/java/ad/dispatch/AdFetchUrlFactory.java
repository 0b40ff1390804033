/*
 * Builds a new fetch task on each call: in a test environment it takes the URL from AppContext,
 * passing a default test URL, and otherwise it uses the fixed production URL.
 */
package ad.dispatch;

import com.app.ads.sdk.core.AppContext;

public class AdFetchUrlFactory {

    public static MimoAdFetchTask createFetcher() {
        MimoAdFetchTask task;
        if (AppContext.isTestEnv()) {
            task = new MimoAdFetchTask(AppContext.getTestFetchUrl("https://test.ad.example/union/fetchAds"));
        } else {
            task = new MimoAdFetchTask("https://api.ad.example/union/fetchAds");
        }

        return task;
    }
}
