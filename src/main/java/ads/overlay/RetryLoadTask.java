/*
 * A timer task run after a load error; it asks the manager to load the id after the failed index.
 */
package ads.overlay;

import java.util.TimerTask;

class RetryLoadTask extends TimerTask {
    final RewardVideoLoadListener listener;

    RetryLoadTask(RewardVideoLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.loadAdAt(listener.index + 1, listener.callback);
    }
}
