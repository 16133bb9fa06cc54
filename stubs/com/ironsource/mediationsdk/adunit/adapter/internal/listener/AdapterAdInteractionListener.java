// Stand-in for ironSource's adapter interaction listener interface.
package com.ironsource.mediationsdk.adunit.adapter.internal.listener;

public interface AdapterAdInteractionListener {
    void onAdClosed();

    void onAdEnded();

    void onAdStarted();

    void onAdVisible();
}
