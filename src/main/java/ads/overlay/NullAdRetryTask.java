/*
 * Timer task run when a load succeeds without an ad; it makes the loader try the next id.
 */
package ads.overlay;

import java.util.TimerTask;

class NullAdRetryTask extends TimerTask {

    final InterstitialLoadListener listener;

    NullAdRetryTask(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loader.loadFromIndex(listener.index + 1, listener.callback);
    }
}
