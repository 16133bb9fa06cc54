/*
 * length always equals formats.length: for example, new FormatGroup(a, b) has length 2, and no
 * arguments gives 0.
 */
package media;

import io.bidmachine.media3.common.b_2;

/** Formats of one track group. */
public final class FormatGroup {
    public final int length;
    public final b_2[] formats;

    public FormatGroup(b_2... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
