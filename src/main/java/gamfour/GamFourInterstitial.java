/*
 * An interstitial ad that inherits all of its behaviour from PostingAd.
 */
package gamfour;

import adevents.PostingAd;

public final class GamFourInterstitial extends PostingAd {
}
