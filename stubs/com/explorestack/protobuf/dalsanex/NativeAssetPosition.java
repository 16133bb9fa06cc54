// Stand-in for the native-ad asset position protobuf enum.
package com.explorestack.protobuf.dalsanex;

public enum NativeAssetPosition {
    ASSET_POSITION_TOP_LEFT, ASSET_POSITION_TOP_RIGHT, ASSET_POSITION_BOTTOM_LEFT, ASSET_POSITION_BOTTOM_RIGHT
}
