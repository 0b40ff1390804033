/*
 * Namespace for small result holders. ResultSink keeps the last value set, in a volatile field, so
 * a value set on one thread is visible to others.
 */
package service.proxy;

/** Result holders for the service proxy. */
public final class Results {
    private Results() {
    }

    /** Receives the object made from a service's binder. */
    public static class ResultSink<T> {
        private volatile T value;

        public void set(T value) {
            this.value = value;
        }
    }
}
