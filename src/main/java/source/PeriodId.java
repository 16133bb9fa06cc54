/*
 * Passes all five values to MediaPeriodId unchanged and adds nothing, so that class's equality and
 * hashing apply as they are.
 */
package source;

/** A media period id as the period queue hands it on. */
public class PeriodId extends MediaPeriodId {
    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
    }
}
