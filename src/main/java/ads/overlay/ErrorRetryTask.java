/*
 * Timer task run after a load error; it makes the loader try the id after the listener's index.
 */
package ads.overlay;

import java.util.TimerTask;

class ErrorRetryTask extends TimerTask {

    final InterstitialLoadListener listener;

    ErrorRetryTask(InterstitialLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.loader.loadFromIndex(listener.index + 1, listener.callback);
    }
}
