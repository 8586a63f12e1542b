// Stand-in for the TradPlus SDK: an ad an adapter has loaded, with the listener of its show events.
package com.tradplus.ads.base.bean;

import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;

import java.util.ArrayList;
import java.util.List;

public abstract class TPBaseAd {
    public TPShowAdapterListener mShowListener;

    public void setShowListener(TPShowAdapterListener listener) {
        mShowListener = listener;
    }

    public abstract void clean();

    public abstract ViewGroup getCustomAdContainer();

    public abstract List<View> getMediaViews();

    public abstract int getNativeAdType();

    public abstract Object getNetworkObj();

    public abstract View getRenderView();

    public abstract TPNativeAdView getTPNativeView();

    public abstract void registerClickView(ViewGroup container, ArrayList<View> clickViews);
}
