// Stand-in for the TradPlus SDK: the base of a custom network adapter that TradPlus builds by class name.
package com.tradplus.ads.base.adapter;

import android.content.Context;

import java.util.Map;

public abstract class TPBaseAdapter {
    public TPLoadAdapterListener mLoadAdapterListener;
    private String adUnitId;
    private Object networkObjectAd;

    public abstract void clean();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public abstract void loadCustomAd(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract boolean isReady();

    /** Client-side bidding: the adapter reports its price; by default it takes no part. */
    public void getC2SBidding(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras, OnC2STokenListener listener) {
        if (listener != null) listener.onC2SBiddingFailed("", "bidding not supported");
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNetworkObjectAd(Object networkObjectAd) {
        this.networkObjectAd = networkObjectAd;
    }

    public Object getNetworkObjectAd() {
        return networkObjectAd;
    }

    public interface OnC2STokenListener {
        void onC2SBiddingResult(double ecpm);

        void onC2SBiddingFailed(String code, String msg);
    }
}
