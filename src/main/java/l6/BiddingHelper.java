/*
 * prepareBid answers with the last price stored for the slot, or 0 before any; bindBidding reports
 * a loaded ad's price to the bidding listener; reportReward stores a rewarded ad's price for the
 * next prepareBid. The shared map is locked on every access.
 */
package l6;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.tradplus.ads.base.adapter.TPBaseAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * Client-side bidding of GroMore slots: a bid starts from the price the slot last paid a reward
 * at, a loaded ad bids its own price, and a rewarded ad's price is kept for the next bid.
 */
public class BiddingHelper {
    private static final Map<String, Double> LAST_REWARD_PRICE = new HashMap<>();

    public static void prepareBid(Context context, String slotId, BiddingCallbacks.BidResultListener listener) {
        if (TextUtils.isEmpty(slotId)) {
            listener.failed(-1, "no slot id");
            return;
        }
        Double floor;
        synchronized (LAST_REWARD_PRICE) {
            floor = LAST_REWARD_PRICE.get(slotId);
        }
        // Example: after a reward priced 12.5 on a slot, the next prepareBid for that slot returns
        // 12.5.
        listener.success(floor == null ? 0 : floor);
    }

    public static void bindBidding(String slotId, GMRewardAd ad, TPBaseAdapter.OnC2STokenListener listener) {
        double price = price(ad);
        if (price < 0) {
            listener.onC2SBiddingFailed("", "no price for slot " + slotId);
        } else {
            listener.onC2SBiddingResult(price);
        }
    }

    public static void reportReward(String slotId, GMRewardAd ad) {
        double price = price(ad);
        if (price < 0) return;
        synchronized (LAST_REWARD_PRICE) {
            LAST_REWARD_PRICE.put(slotId, price);
        }
    }

    /**
     * -1 stands for no price: no ad, no best ecpm, or a pre-ecpm that is not a number; a parsed
     * "8.3" gives 8.3.
     */
    private static double price(GMRewardAd ad) {
        GMAdEcpmInfo info = ad == null ? null : ad.getBestEcpm();
        if (info == null) return -1;
        try {
            return Double.parseDouble(info.getPreEcpm());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
