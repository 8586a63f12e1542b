// Stand-in for the TradPlus SDK: a rewarded-video unit that loads its waterfall and shows the loaded adapter's ad, forwarding impression, reward and close.
package com.tradplus.ads.open.reward;

import android.content.Context;

import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.FullScreenAd;
import com.tradplus.ads.open.TradPlusSdk;

public class TPReward extends FullScreenAd<RewardAdListener> {
    public TPReward(Context context, String unitId) {
        super(context, unitId, TradPlusSdk.FORMAT_REWARD, true);
    }

    @Override
    protected void onReward(TPAdInfo info) {
        if (listener != null) listener.onAdReward(info);
    }
}
