/*
 * Converts pack names between the "imgAsset" and "level-asset" spellings by replacing every
 * occurrence of one with the other.
 */
package org.cocos2dx.cpp.assetmgr;

public class AssetUtils {
    public static String getAssetPackName(String levelToBeLoaded) {
        return levelToBeLoaded.replace("imgAsset", "level-asset");
    }

    public static String correctAssetPackName(String packName) {
        return packName.replace("level-asset", "imgAsset");
    }
}
