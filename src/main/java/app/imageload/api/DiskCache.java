/*
 * Read-only view of a disk cache: its size, entry count, enabled and full flags, and backing file.
 */
package app.imageload.api;

import java.io.File;

public interface DiskCache {
    long getSize();
    int getCount();
    boolean isEnabled();
    boolean isFull();
    File getFile();
}
