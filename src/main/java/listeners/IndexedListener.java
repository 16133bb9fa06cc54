/*
 * Reward listener keyed by an int kind; its reward callback has an empty body, so nothing happens
 * here when a reward is earned.
 */
package listeners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public class IndexedListener implements OnUserEarnedRewardListener {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }

    // Built with a kind only: the reward reaches the ad's owner through the dismissal callback.
    @Override
    public void onUserEarnedReward(RewardItem item) {
    }
}
