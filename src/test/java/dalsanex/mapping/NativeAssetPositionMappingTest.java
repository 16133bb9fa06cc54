/*
 * Checks the lookup table that turns a NativeAssetPosition ordinal into a case number. Case
 * numbers start at 1, with TOP_LEFT as case 1 and BOTTOM_RIGHT as case 4.
 */
package dalsanex.mapping;

import static org.junit.Assert.assertEquals;

import com.explorestack.protobuf.dalsanex.NativeAssetPosition;

import org.junit.Test;

public class NativeAssetPositionMappingTest {
    @Test
    public void positionsNumberCasesFromOne() {
        // The table is indexed by the enum's ordinal and not by its position in the switch.
        assertEquals(1, NativeAssetPositionMapping.$EnumSwitchMapping$0[NativeAssetPosition.ASSET_POSITION_TOP_LEFT.ordinal()]);
        assertEquals(4, NativeAssetPositionMapping.$EnumSwitchMapping$0[NativeAssetPosition.ASSET_POSITION_BOTTOM_RIGHT.ordinal()]);
    }
}
