// Stand-in for the TradPlus SDK: the base of a custom rewarded-video adapter.
package com.tradplus.ads.base.adapter.reward;

import android.os.SystemClock;

import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;

public abstract class TPRewardAdapter extends TPBaseAdapter {
    /** A loaded ad older than this is no longer shown. */
    public static final long AD_EXPIRE_MILLIS = 30 * 60 * 1000L;

    public TPShowAdapterListener mShowListener;
    private long firstLoadedTime;

    public abstract void showAd();

    public void setShowListener(TPShowAdapterListener listener) {
        mShowListener = listener;
    }

    public void setFirstLoadedTime() {
        firstLoadedTime = SystemClock.elapsedRealtime();
    }

    public boolean isAdsTimeOut() {
        return firstLoadedTime == 0 || SystemClock.elapsedRealtime() - firstLoadedTime > AD_EXPIRE_MILLIS;
    }
}
