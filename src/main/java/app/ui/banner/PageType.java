/*
 * Names the two page kinds, list and detail, for request configs.
 */
package app.ui.banner;

/** The kind of page a request config is for. */
public enum PageType {
    LIST, DETAIL
}
