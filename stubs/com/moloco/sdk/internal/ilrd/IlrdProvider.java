// Stand-in for Moloco's impression-level revenue data provider contract.
package com.moloco.sdk.internal.ilrd;

import com.moloco.sdk.internal.ilrd.model.MediationPlatform;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface IlrdProvider {
    MediationPlatform getMediationPlatform();

    Object startListening();

    SharedFlow<Object> getRevenueEvents();

    StateFlow<Object> getState();
}
