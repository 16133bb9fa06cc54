/*
 * Bundles a timeline, a period identifier and several positions into one record; only positionUs
 * and totalBufferedDurationUs can change after construction.
 */
package playback;

import java.util.Objects;

/** A snapshot of the player's timeline, period and positions. */
public final class PlaybackInfo {
    /**
     * Identifies a period by its uid plus an ad group index and an ad index; two ids are equal
     * only when all three match.
     */
    public static final class PeriodId {
        public final Object periodUid;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        public boolean isAd() {
            // An ad group index of -1 marks content, so (uid, -1, -1) is not an ad while (uid, 0,
            // 2) is.
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PeriodId)) {
                return false;
            }
            PeriodId id = (PeriodId) other;
            // periodUid must be non-null, because its equals is called directly; hashCode below
            // uses the same three fields.
            return periodUid.equals(id.periodUid) && adGroupIndex == id.adGroupIndex && adIndexInAdGroup == id.adIndexInAdGroup;
        }

        @Override
        public int hashCode() {
            return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup);
        }
    }

    public final Timeline timeline;
    public final PeriodId periodId;
    public final long requestedContentPositionUs;
    public final long discontinuityStartPositionUs;
    public long positionUs;
    public long totalBufferedDurationUs;

    /**
     * totalBufferedDurationUs is not set here, so it starts at 0.
     */
    public PlaybackInfo(Timeline timeline, PeriodId periodId, long requestedContentPositionUs, long discontinuityStartPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
        this.positionUs = positionUs;
    }
}
