// Stand-in for the TradPlus SDK: an interstitial unit that loads its waterfall and shows the loaded full-screen adapter's ad, forwarding impression and close.
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.ShowListener;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.WaterfallLoader;

public class TPInterstitial {
    private final Context context;
    private final String unitId;
    private InterstitialAdListener listener;
    private LoadAdEveryLayerListener everyLayerListener;
    private TPRewardAdapter adapter;
    private TPAdInfo adInfo;

    public TPInterstitial(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
        GlobalTradPlus.getInstance().setContext(context);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.everyLayerListener = listener;
    }

    public boolean isReady() {
        return adapter != null && adapter.isReady();
    }

    public void loadAd() {
        WaterfallLoader loader = new WaterfallLoader(context, unitId, TradPlusSdk.FORMAT_INTERSTITIAL);
        loader.setEveryLayerListener(everyLayerListener);
        loader.load(new WaterfallLoader.Result() {
            @Override
            public void onLoaded(TPBaseAdapter loaded, TPBaseAd ad, TPAdInfo info) {
                adapter = (TPRewardAdapter) loaded;
                adInfo = info;
                if (listener != null) listener.onAdLoaded(info);
            }

            @Override
            public void onFailed(TPAdError error) {
                if (listener != null) listener.onAdFailed(error);
            }
        });
    }

    public void showAd(Activity activity, String sceneId) {
        GlobalTradPlus.getInstance().setContext(activity);
        if (!isReady()) {
            if (listener != null) listener.onAdVideoError(adInfo, new TPAdError(TradPlusSdk.ERROR_NOT_READY, "ad not ready"));
            return;
        }
        TPRewardAdapter showing = adapter;
        TPAdInfo info = adInfo;
        adapter = null;
        showing.mShowListener = new ShowListener() {
            @Override
            public void onAdShown() {
                if (listener != null) listener.onAdImpression(info);
            }

            @Override
            public void onAdVideoStart() {
                if (listener != null) listener.onAdVideoStart(info);
            }

            @Override
            public void onAdVideoEnd() {
                if (listener != null) listener.onAdVideoEnd(info);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked(info);
            }

            @Override
            public void onAdVideoError(TPError tpError) {
                if (listener != null) listener.onAdVideoError(info, WaterfallLoader.toAdError(tpError));
            }

            @Override
            public void onAdClosed() {
                showing.clean();
                if (listener != null) listener.onAdClosed(info);
            }
        };
        showing.showAd();
    }
}
