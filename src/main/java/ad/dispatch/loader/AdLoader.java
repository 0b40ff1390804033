/*
 * Funnels every ad request into one AdDispatcher held by the eager singleton, so all callers share
 * that one dispatcher.
 */
package ad.dispatch.loader;

import ad.dispatch.AdDispatcher;
import ad.dispatch.model.AdRequest;

/** Entry of every ad request: hands it to the SDK's one dispatcher. */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();
    private final AdDispatcher dispatcher = new AdDispatcher();

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void load(AdRequest request) {
        dispatcher.submit(request);
    }
}
