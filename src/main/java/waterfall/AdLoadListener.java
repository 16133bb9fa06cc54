/*
 * When an ad loads, adds it to the loader's pool, records its unit as loaded, and marks the loader
 * finished, in that order.
 */
package waterfall;

/**
 * Puts each ad its loader's units load into the pool, and ends the waterfall.
 */
public final class AdLoadListener {
    public final WaterfallLoader loader;

    public AdLoadListener(WaterfallLoader loader) {
        this.loader = loader;
    }

    public void onAdLoaded(LoadedAd ad) {
        loader.adPool.add(ad);
        loader.reportResult(ad.adUnit, io.bidmachine.protobuf.Waterfall.Result.AdUnit.Status.STATUS_LOADED, ad, null);
        loader.finish();
    }
}
