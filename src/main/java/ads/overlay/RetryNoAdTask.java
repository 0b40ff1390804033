/*
 * A timer task run after a load that returned no ad; it asks the manager to load the id after that
 * index.
 */
package ads.overlay;

import java.util.TimerTask;

class RetryNoAdTask extends TimerTask {
    final RewardVideoLoadListener listener;

    RetryNoAdTask(RewardVideoLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.manager.loadAdAt(listener.index + 1, listener.callback);
    }
}
