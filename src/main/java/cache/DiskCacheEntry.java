/*
 * Each key owns two slots. For key "k", the clean files are k.0 and k.1, and the dirty files are
 * k.0.tmp and k.1.tmp, all in the same directory.
 */
package cache;

import okio.Path;

/** A disk cache entry: its clean and dirty files and the editor writing it, if any. */
public final class DiskCacheEntry {
    public final Path[] cleanFiles;
    public final Path[] dirtyFiles;
    public Object currentEditor;

    public DiskCacheEntry(Path directory, String key) {
        cleanFiles = new Path[] {directory.resolve(key + ".0"), directory.resolve(key + ".1")};
        dirtyFiles = new Path[] {directory.resolve(key + ".0.tmp"), directory.resolve(key + ".1.tmp")};
    }
}
