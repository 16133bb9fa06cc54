/*
 * Commits or discards one pending write of a DiskCache entry, using a key.tmp file beside the
 * clean file.
 */
package diskcache;

import disk.CacheEntry;
import disk.DiskCache;

import java.io.File;

/** Writes one entry of a DiskCache: data goes to {@link #file}, which complete(true) makes the clean file. */
public final class CacheEditor {
    public final DiskCache cache;
    public final CacheEntry entry;
    public final File file;

    public CacheEditor(DiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
        this.file = new File(cache.directory, entry.key + ".tmp");
    }

    public void complete(boolean success) {
        File clean = new File(cache.directory, entry.key);
        // For key "img", success replaces img with img.tmp; if img.tmp was never written, the old
        // img stays untouched.
        if (success && file.exists()) {
            // The old clean file is removed first, because File.renameTo may fail when the target
            // already exists.
            clean.delete();
            file.renameTo(clean);
        } else {
            // On failure the partial img.tmp is removed, leaving any earlier clean file in place.
            file.delete();
        }
    }
}
