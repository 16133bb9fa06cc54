// Stand-in for Moloco's ILRD provider state: not started yet.
package com.moloco.sdk.internal.ilrd;

public final class ProviderNotStarted {
    public static final ProviderNotStarted INSTANCE = new ProviderNotStarted();

    private ProviderNotStarted() {
    }
}
