/*
 * Keeps the VideoAdController it belongs to; it has no methods, so that reference is all it
 * carries.
 */
package callbacks;

import videoads.VideoAdController;

/** Routes a video player's failures to the controller that created it. */
public final class PlayerCallback {
    public final VideoAdController controller;

    public PlayerCallback(VideoAdController controller) {
        this.controller = controller;
    }
}
