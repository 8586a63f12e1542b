// Stand-in for the TradPlus SDK: a loaded banner (the network's ad and its view) that forwards shown, clicked and closed.
package com.tradplus.ads.base.adapter.banner;

import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;

import java.util.ArrayList;
import java.util.List;

public class TPBannerAdImpl extends TPBaseAd {
    private Object networkAd;
    private View bannerView;

    public TPBannerAdImpl(Object networkAd, View bannerView) {
        this.networkAd = networkAd;
        this.bannerView = bannerView;
    }

    public void adShown() {
        if (mShowListener != null) mShowListener.onAdShown();
    }

    public void adClicked() {
        if (mShowListener != null) mShowListener.onAdClicked();
    }

    public void adClosed() {
        if (mShowListener != null) mShowListener.onAdClosed();
    }

    @Override
    public void clean() {
        networkAd = null;
        bannerView = null;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    @Override
    public List<View> getMediaViews() {
        return null;
    }

    @Override
    public int getNativeAdType() {
        return 0;
    }

    @Override
    public Object getNetworkObj() {
        return networkAd;
    }

    @Override
    public View getRenderView() {
        return bannerView;
    }

    @Override
    public TPNativeAdView getTPNativeView() {
        return null;
    }

    @Override
    public void registerClickView(ViewGroup container, ArrayList<View> clickViews) {
    }
}
