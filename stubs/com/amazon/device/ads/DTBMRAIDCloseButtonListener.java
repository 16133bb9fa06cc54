// Stand-in for the Amazon ads SDK's MRAID close-button listener.
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
