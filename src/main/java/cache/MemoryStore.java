/*
 * Keeps bitmaps in memory under their cache keys, together with extras, and returns stored values
 * by key.
 */
package cache;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface MemoryStore {
    void put(MemoryCache.Key key, Bitmap bitmap, Map<?, ?> extras);

    MemoryValue get(MemoryCache.Key key);
}
