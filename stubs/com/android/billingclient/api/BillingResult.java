// Stand-in for Play Billing's result.
package com.android.billingclient.api;

/**
 * Empty here; Play Billing's result carries a response code and a debug message.
 */
public final class BillingResult {
}
