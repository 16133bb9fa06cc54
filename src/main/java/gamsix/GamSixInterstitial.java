/*
 * An interstitial ad that inherits all of its behaviour from PostingAd.
 */
package gamsix;

import adevents.PostingAd;

public final class GamSixInterstitial extends PostingAd {
}
