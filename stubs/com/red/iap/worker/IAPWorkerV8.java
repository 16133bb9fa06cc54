// Stand-in for the in-app purchase worker: keeps the last product-details result; nothing is ever paid.
package com.red.iap.worker;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsResult;

public class IAPWorkerV8 {
    public BillingResult lastResult;

    public static void w(IAPWorkerV8 worker, BillingResult result, QueryProductDetailsResult details) {
        worker.lastResult = result;
    }
}
