// Stand-in for the cocos2d-x engine's native bridge: the engine is a host program and is not rebuilt here.
package org.cocos2dx.cpp;

import android.util.Log;

public final class NativeUtils {
    private static final String TAG = "NativeUtils";

    private NativeUtils() {
    }

    public static void addAssetPath(String name, String path) {
        Log.i(TAG, "addAssetPath " + name + " " + path);
    }

    public static void dispatchBoolean(String key, boolean value) {
        Log.i(TAG, "dispatchBoolean " + key + " " + value);
    }
}
