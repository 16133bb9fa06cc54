// Stand-in for the rewarded-video AdMob adapter: keeps the reward it is handed.
package com.facebook.appevents.a.adapter.admob.bidding;

import com.google.android.gms.ads.rewarded.RewardItem;

public class AdAdapterVideoAdmobBid {
    public RewardItem reward;

    public static void a(AdAdapterVideoAdmobBid adapter, RewardItem item) {
        adapter.reward = item;
    }
}
