// Stand-in for Smaato's rewarded request error.
package com.smaato.sdk.rewarded;

public final class RewardedRequestError {
    public final String message;

    public RewardedRequestError(String message) {
        this.message = message;
    }
}
