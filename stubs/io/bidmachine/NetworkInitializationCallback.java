// Stand-in for BidMachine's network initialisation callback.
package io.bidmachine;

public interface NetworkInitializationCallback {
    void onSuccess();

    void onFail(String errorMessage);
}
