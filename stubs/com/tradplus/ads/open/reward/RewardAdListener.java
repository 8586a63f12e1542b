// Stand-in for the TradPlus SDK: the app's listener of a rewarded video.
package com.tradplus.ads.open.reward;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.FullScreenAdListener;

public interface RewardAdListener extends FullScreenAdListener {
    void onAdReward(TPAdInfo tpAdInfo);
}
