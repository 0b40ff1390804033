/*
 * Pins ViewMetrics' lock as a latch: false before any true leaves it unlocked, but once it is set
 * true a later false is ignored.
 */
package app.ui.banner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BannerConfigTest {
    @Test
    public void lockingIsAOneWayLatch() {
        ViewMetrics metrics = new ViewMetrics();
        metrics.setLocked(false);
        assertFalse(metrics.isLocked());
        metrics.setLocked(true);
        metrics.setLocked(false);
        assertTrue(metrics.isLocked());
    }
}
