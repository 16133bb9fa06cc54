/*
 * Wraps the File that holds an entry's data.
 */
package disk;

import java.io.File;

public final class CacheSnapshot {
    public final File data;

    public CacheSnapshot(File data) {
        this.data = data;
    }
}
