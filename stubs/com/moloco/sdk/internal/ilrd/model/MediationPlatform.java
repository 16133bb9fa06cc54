// Stand-in for Moloco's list of mediation platforms that report revenue.
package com.moloco.sdk.internal.ilrd.model;

public enum MediationPlatform {
    MAX,
    LEVELPLAY
}
