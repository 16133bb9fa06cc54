// Stand-in for AppLovin's ad load listener.
package com.applovin.sdk;

/**
 * Lacks the real adReceived and failedToReceiveAd callbacks.
 */
public interface AppLovinAdLoadListener {
}
