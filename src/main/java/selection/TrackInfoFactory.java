package selection;

import collections.ItemList;

import media.FormatGroup;

/** Makes the track candidates of one group for the given format support flags. */
public interface TrackInfoFactory {
    ItemList create(int groupIndex, FormatGroup group, int[] formatSupport);
}
