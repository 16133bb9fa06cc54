/*
 * An interstitial ad that inherits all of its behaviour from PostingAd.
 */
package gamfive;

import adevents.PostingAd;

public final class GamFiveInterstitial extends PostingAd {
}
