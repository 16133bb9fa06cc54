// Stand-in for Moloco's ILRD provider state: failed to start, with the reason.
package com.moloco.sdk.internal.ilrd;

public final class ProviderError {
    public final String message;

    public ProviderError(String message) {
        this.message = message;
    }
}
