/*
 * Finishes an edit by promoting or discarding each slot's dirty file, then frees the entry for a
 * new editor.
 */
package cache;

import java.io.IOException;

import media.TrackOutputWrapper;

import okio.FileSystem;
import okio.Path;

/** A disk cache on a file system; completing an edit commits or drops its dirty files. */
public final class FileSystemDiskCache {
    public final FileSystem fileSystem;

    public FileSystemDiskCache(FileSystem fileSystem) {
        this.fileSystem = fileSystem;
    }

    public static void completeEdit(FileSystemDiskCache cache, TrackOutputWrapper editor, boolean success) throws IOException {
        DiskCacheEntry entry = (DiskCacheEntry) editor.delegate;
        boolean[] written = (boolean[]) editor.buffer;
        for (int i = 0; i < entry.dirtyFiles.length; i++) {
            Path dirty = entry.dirtyFiles[i];
            // written[i] is read only when success is true. With written {true,false}, slot 0's
            // dirty file moves to its clean file and slot 1's dirty file is deleted.
            if (success && written[i] && cache.fileSystem.exists(dirty)) {
                cache.fileSystem.atomicMove(dirty, entry.cleanFiles[i]);
            } else {
                cache.fileSystem.delete(dirty, false);
            }
        }
        // If the file system throws an IOException, this line is never reached and the editor
        // stays set.
        entry.currentEditor = null;
    }
}
