/*
 * Reports how many grid units a binder's view takes up.
 */
package app.ui.banner;

/** Tells how many grid units a binder's view spans. */
public interface SpanProvider {
    int getSpanSize();
}
