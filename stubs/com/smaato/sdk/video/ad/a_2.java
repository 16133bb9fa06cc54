// Stand-in for a shrunk Smaato runnable serving several calls by kind; each kind loads its ad with the given context and listener.
package com.smaato.sdk.video.ad;

import android.content.Context;

import waterfall.AdLoadListener;
import waterfall.LoadedAd;

public final class a_2 implements Runnable {
    public final LoadedAd ad;
    public final Context context;
    public final AdLoadListener listener;
    public final int kind;

    public a_2(LoadedAd ad, Context context, AdLoadListener listener, int kind) {
        this.ad = ad;
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ad.load(context, listener);
    }
}
