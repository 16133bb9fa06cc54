// Stand-in for Moloco's impression-level revenue data provider contract.
package com.moloco.sdk.internal.ilrd;

import com.moloco.sdk.internal.ilrd.model.MediationPlatform;

public interface IlrdProvider {
    MediationPlatform getMediationPlatform();

    Object startListening();

    fk.a1_2 getRevenueEvents();

    fk.m1_2 getState();
}
