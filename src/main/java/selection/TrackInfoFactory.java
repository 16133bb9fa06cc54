/*
 * Called once per group. It returns a raw ImmutableList, so its elements come out as Object.
 */
package selection;

import com.google.common.collect.ImmutableList;

import media.FormatGroup;

/** Makes the track candidates of one group for the given format support flags. */
public interface TrackInfoFactory {
    ImmutableList create(int groupIndex, FormatGroup group, int[] formatSupport);
}
