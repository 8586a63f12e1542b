// Stand-in for the TradPlus SDK: how an adapter reports what its shown ad does.
package com.tradplus.ads.base.adapter;

import com.tradplus.ads.base.common.TPError;

public interface TPShowAdapterListener {
    void onAdShown();

    void onAdClosed();

    void onAdClicked();

    void onAdVideoStart();

    void onAdVideoEnd();

    void onAdVideoClicked();

    void onAdVideoError(TPError tpError);

    void onReward();

    void onAdDislikeButtonClick();

    void onAdAgainVideoStart();

    void onAdAgainVideoEnd();

    void onAdAgainVideoClicked();

    void onPlayAgainReward();
}
