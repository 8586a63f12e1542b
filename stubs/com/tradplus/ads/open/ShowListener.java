// Stand-in for the TradPlus SDK: turns an adapter's show events into the app listener's events (each ad type overrides what it forwards).
package com.tradplus.ads.open;

import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.common.TPError;

public abstract class ShowListener implements TPShowAdapterListener {
    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdVideoStart() {
    }

    @Override
    public void onAdVideoEnd() {
    }

    @Override
    public void onAdVideoClicked() {
        onAdClicked();
    }

    @Override
    public void onAdVideoError(TPError tpError) {
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onAdDislikeButtonClick() {
    }

    @Override
    public void onAdAgainVideoStart() {
    }

    @Override
    public void onAdAgainVideoEnd() {
    }

    @Override
    public void onAdAgainVideoClicked() {
    }

    @Override
    public void onPlayAgainReward() {
    }
}
