// Stand-in for AppLovin's postback listener.
package com.applovin.sdk;

/**
 * Lacks the real onPostbackSuccess and onPostbackFailure callbacks.
 */
public interface AppLovinPostbackListener {
}
