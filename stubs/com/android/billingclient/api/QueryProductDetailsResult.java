// Stand-in for Play Billing's product-details query result.
package com.android.billingclient.api;

public final class QueryProductDetailsResult {
}
