/*
 * Small string helpers: a path check that is true only for an existing regular file, so
 * directories fail, and a join.
 */
package ad.sdk.internal.core.base.util.file;

import java.io.File;

/** String helpers shared by the SDK. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the path names an existing file. */
    public static boolean isValidPath(String path) {
        return path != null && path.length() > 0 && new File(path).isFile();
    }

    /** Joins the items' string forms with the separator; null gives "". */
    public static String join(Iterable<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                // The separator goes between items, e.g. [a, b, c] with ", " gives "a, b, c".
                sb.append(sb.length() == 0 ? "" : separator).append(item);
            }
        }
        return sb.toString();
    }
}
