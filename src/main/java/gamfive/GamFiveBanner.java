/*
 * A banner ad that inherits all of its behaviour from PostingAd.
 */
package gamfive;

import adevents.PostingAd;

public final class GamFiveBanner extends PostingAd {
}
