// Stand-in for Coil's strong memory cache (shrunk): a size-bounded LRU of bitmaps.
package com.unity3d.scar.adapter.common;

import android.graphics.Bitmap;
import android.util.LruCache;

import coil.memory.MemoryCache;

import java.util.Map;

public final class a_2 {
    public static final class Value {
        public final Bitmap bitmap;
        public final Map<?, ?> extras;
        public final int size;

        Value(Bitmap bitmap, Map<?, ?> extras, int size) {
            this.bitmap = bitmap;
            this.extras = extras;
            this.size = size;
        }
    }

    public final LruCache<MemoryCache.Key, Value> cache;

    public a_2(int maxSize) {
        cache = new LruCache<MemoryCache.Key, Value>(maxSize) {
            @Override
            protected int sizeOf(MemoryCache.Key key, Value value) {
                return value.size;
            }
        };
    }

    public void l(MemoryCache.Key key, Bitmap bitmap, Map<?, ?> extras, int size) {
        // A bitmap larger than the whole cache is not kept.
        if (size > cache.maxSize()) {
            cache.remove(key);
        } else {
            cache.put(key, new Value(bitmap, extras, size));
        }
    }
}
