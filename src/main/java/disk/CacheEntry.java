/*
 * Names one disk cache entry; its key is also the file name the entry is stored under.
 */
package disk;

public final class CacheEntry {
    public final String key;

    public CacheEntry(String key) {
        this.key = key;
    }
}
