// Stand-in for Unity's store API: keeps each operation's result by its id.
package com.unity3d.services.store.core.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Store {
    public static final Map<Integer, String> results = new ConcurrentHashMap<>();

    public static void a(Integer operationId, String result) {
        results.put(operationId, result);
    }
}
