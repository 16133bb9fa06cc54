// Stand-in for Moloco's ILRD provider state: listening.
package com.moloco.sdk.internal.ilrd;

public final class ProviderStarted {
    public static final ProviderStarted INSTANCE = new ProviderStarted();

    private ProviderStarted() {
    }
}
