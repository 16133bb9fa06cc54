/*
 * Runnable that sets its ad's loading flag when run, and carries a kind number with it.
 */
package waterfall;

/**
 * A task run on a loaded ad's dispatcher; kind 1 marks the ad as loading.
 */
public final class LoadedAdTask implements Runnable {
    public final LoadedAd ad;
    public final int kind;

    public LoadedAdTask(LoadedAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        ad.loading = true;
    }
}
