/*
 * Builds once, at class load, an array indexed by NativeAssetPosition ordinal that gives each of
 * the four corner positions a switch key from 1 to 4 and leaves every other constant at 0.
 */
package dalsanex.mapping;

import com.explorestack.protobuf.dalsanex.NativeAssetPosition;

public abstract class NativeAssetPositionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NativeAssetPosition.values().length];
        // A try around each entry keeps a missing enum constant from failing class setup.
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_TOP_RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_BOTTOM_LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
