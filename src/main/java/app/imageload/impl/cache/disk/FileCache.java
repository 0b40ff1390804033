/*
 * Stores byte entries as files named by their key in one folder. put writes a .tmp file, renames
 * it into place and hands a trim to the executor. trim deletes the least recently modified files
 * until the folder fits maxSize. get, put and trim share the instance's lock, so a trim waits for
 * running reads and writes.
 */
package app.imageload.impl.cache.disk;

import app.imageload.api.StreamCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.ExecutorService;

/** Entries kept as files in one folder, the oldest removed while the folder is over its size. */
public class FileCache implements StreamCache {
    private final File dir;
    private final long maxSize;
    private final ExecutorService executor;

    public FileCache(File dir, long maxSize, ExecutorService executor) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.executor = executor;
    }

    @Override
    public synchronized byte[] get(String key) {
        File file = new File(dir, key);
        try {
            // A missing entry and a failed read both give null, so callers can't tell them apart.
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public synchronized boolean put(String key, byte[] value) {
        // mkdirs is false as well when another writer has just made the folder
        if (!dir.mkdirs() && !dir.isDirectory()) {
            return false;
        }
        // Writing under a temporary name means a reader never sees a half-written entry. On a
        // write error the temporary file is removed and the old entry stays.
        File tmp = new File(dir, key + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(value);
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        boolean stored = tmp.renameTo(new File(dir, key));
        // The trim is queued even when the rename fails, and runs after put returns.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                trim();
            }
        });
        return stored;
    }

    @Override
    public InputStream openStream(String key) {
        byte[] bytes = get(key);
        return bytes == null ? null : new ByteArrayInputStream(bytes);
    }

    private synchronized void trim() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        // Example: maxSize 100 with files of 40, 50 and 30 bytes, oldest first, gives a total of
        // 120. The 40-byte file is deleted, the total drops to 80 and the loop stops.
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
