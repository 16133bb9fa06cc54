/*
 * Passes all five id values up unchanged, so equality and hashing stay those of MediaPeriodId.
 */
package source2;

import source.PeriodId;

public class MediaPeriodKey extends PeriodId {
    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }
}
