/*
 * Two lookups from integer colour codes to MediaFormat colour constants, each a plain switch that
 * returns -1 for any code it does not list.
 */
package color;

import android.media.MediaFormat;

/** Maps Matroska colour codes to platform MediaFormat constants; -1 for no match. */
public final class ColorMapping {
    public static int transferOf(int code) {
        switch (code) {
            // Three codes share one result here, so transferOf(6) and transferOf(7) both equal
            // transferOf(1).
            case 1: case 6: case 7: return MediaFormat.COLOR_TRANSFER_SDR_VIDEO;
            case 16: return MediaFormat.COLOR_TRANSFER_ST2084;
            case 18: return MediaFormat.COLOR_TRANSFER_HLG;
            default: return -1;
        }
    }

    public static int standardOf(int code) {
        switch (code) {
            case 1: return MediaFormat.COLOR_STANDARD_BT709;
            // Codes 4, 6 and 7 all give the NTSC standard, while 5 alone gives PAL; anything else,
            // such as 2, falls to -1.
            case 4: case 6: case 7: return MediaFormat.COLOR_STANDARD_BT601_NTSC;
            case 5: return MediaFormat.COLOR_STANDARD_BT601_PAL;
            case 9: return MediaFormat.COLOR_STANDARD_BT2020;
            default: return -1;
        }
    }
}
