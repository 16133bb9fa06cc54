// Stand-in for the Amazon ads SDK's registration object.
package com.amazon.device.ads;

public final class AdRegistration {
}
