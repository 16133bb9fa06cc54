/*
 * A banner ad that inherits all of its behaviour from PostingAd.
 */
package gamsix;

import adevents.PostingAd;

public final class GamSixBanner extends PostingAd {
}
