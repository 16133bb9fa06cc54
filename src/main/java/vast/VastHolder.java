/*
 * Mutable holder for one e_2 player reference, null until assigned.
 */
package vast;

import io.bidmachine.iab.vast.activity.e_2;

/** Holds a VAST player until it is released. */
public final class VastHolder {
    public e_2 player;
}
