package service.proxy;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Result holders for the service proxy. */
public final class Results {
    private Results() {
    }

    /** Receives the object made from a service's binder; a caller may wait for it. */
    public static class ResultSink<T> {
        private final CountDownLatch done = new CountDownLatch(1);
        private volatile T value;

        public void set(T value) {
            this.value = value;
            done.countDown();
        }

        /** Waits up to timeoutMs for the value; null when none came. */
        public T get(long timeoutMs) throws InterruptedException {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
            return value;
        }
    }
}
