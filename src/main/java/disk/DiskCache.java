/*
 * Keeps a root directory and looks up committed entry files by key.
 */
package disk;

import java.io.File;

/** Files under one directory, one clean file per key; an edit writes beside it and lands on commit. */
public final class DiskCache {
    public final File directory;

    public DiskCache(File directory) {
        this.directory = directory;
        // Also creates any missing parent directories; a directory that already exists is left as
        // it is.
        directory.mkdirs();
    }

    /** The committed file of key, or null when there is none. */
    public synchronized File getSnapshot(String key) {
        File file = new File(directory, key);
        // isFile rejects directories and missing paths, so a key that names a subdirectory yields
        // null.
        return file.isFile() ? file : null;
    }
}
