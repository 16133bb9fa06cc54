// Stand-in for AppLovin MAX's MaxAdReviewListener.
package com.applovin.mediation;

/**
 * Lacks the real onCreativeIdGenerated callback.
 */
public interface MaxAdReviewListener {
}
