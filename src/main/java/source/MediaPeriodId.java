/*
 * Identifies a period by its uid, ad position, window sequence number and next ad group, all
 * final. equals and hashCode both use all five values, so ids work as map keys.
 */
package source;

import java.util.Objects;

/** Identifies a period of a timeline, and for ads the ad within it. */
public class MediaPeriodId {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;
    public final int nextAdGroupIndex;

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public final boolean isAd() {
        // Only adGroupIndex decides: -1 means content, and any other value means an ad.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof admits subclasses, so a PeriodId equals a MediaPeriodId that holds the same
        // five values.
        if (!(o instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) o;
        // periodUid is dereferenced here, so it must be non-null.
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex && adIndexInAdGroup == other.adIndexInAdGroup
                && windowSequenceNumber == other.windowSequenceNumber && nextAdGroupIndex == other.nextAdGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }
}
