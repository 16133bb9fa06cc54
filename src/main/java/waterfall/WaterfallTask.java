/*
 * Logs one debug line that starts with the waterfall id; kind 2 picks one message and every other
 * kind picks the other.
 */
package waterfall;

import android.util.Log;

/**
 * A note the waterfall posts on its dispatcher: kind 2 when a unit loses to a pooled ad, kind 3
 * when a unit's ad can't be created.
 */
public final class WaterfallTask implements Runnable {
    public final WaterfallLoader loader;
    public final int kind;

    public WaterfallTask(WaterfallLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void run() {
        // For id "w1" with kind 2, this logs "w1: the pool holds a better ad".
        Log.d("Waterfall", loader.waterfallId + (kind == 2 ? ": the pool holds a better ad" : ": the unit's ad can't be created"));
    }
}
