/*
 * Thread-safe list of loaded ads across all formats, queried per format for the highest-priced ad
 * or for a count.
 */
package waterfall;

import io.bidmachine.AdsFormat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The loaded ads kept for later shows, by format.
 */
public final class LoadedAdPool {
    /**
     * Copy-on-write, so best and size iterate a stable snapshot while loads add ads.
     */
    public final List<LoadedAd> ads = new CopyOnWriteArrayList<>();

    public void add(LoadedAd ad) {
        ads.add(ad);
    }

    /** The highest-priced ad of the format, or null. */
    public LoadedAd best(AdsFormat format) {
        LoadedAd best = null;
        for (LoadedAd ad : ads) {
            // The strict comparison keeps the earlier ad on a tie: prices 2, 5, 5 pick the first
            // 5.
            if (ad.adsFormat == format && (best == null || ad.adUnit.getPrice() > best.adUnit.getPrice())) {
                best = ad;
            }
        }
        return best;
    }

    public int size(AdsFormat format) {
        int count = 0;
        for (LoadedAd ad : ads) {
            if (ad.adsFormat == format) {
                count++;
            }
        }
        return count;
    }
}
