// Stand-in for the TradPlus SDK: a full-screen unit (interstitial or rewarded video) that loads its waterfall and shows the loaded adapter's ad, forwarding impression, reward and close.
package com.tradplus.ads.open;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

public abstract class FullScreenAd<L extends FullScreenAdListener> {
    private final Context context;
    private final String unitId;
    private final String format;
    /** When set, loadAd does nothing while a load runs or an ad is ready. */
    private final boolean oneAdAtATime;
    protected L listener;
    private LoadAdEveryLayerListener everyLayerListener;
    private TPRewardAdapter adapter;
    private TPAdInfo adInfo;
    private boolean loading;

    protected FullScreenAd(Context context, String unitId, String format, boolean oneAdAtATime) {
        this.context = context;
        this.unitId = unitId;
        this.format = format;
        this.oneAdAtATime = oneAdAtATime;
        GlobalTradPlus.getInstance().setContext(context);
    }

    public String getUnitId() {
        return unitId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.everyLayerListener = listener;
    }

    public boolean isReady() {
        return adapter != null && adapter.isReady();
    }

    /** The shown ad's reward; only a rewarded video hands it on. */
    protected void onReward(TPAdInfo info) {
    }

    public void loadAd() {
        if (oneAdAtATime && (loading || isReady())) return;
        loading = true;
        WaterfallLoader loader = new WaterfallLoader(context, unitId, format);
        loader.setEveryLayerListener(everyLayerListener);
        loader.load(new WaterfallLoader.Result() {
            @Override
            public void onLoaded(TPBaseAdapter loaded, TPBaseAd ad, TPAdInfo info) {
                loading = false;
                adapter = (TPRewardAdapter) loaded;
                adInfo = info;
                if (listener != null) listener.onAdLoaded(info);
            }

            @Override
            public void onFailed(TPAdError error) {
                loading = false;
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
            public void onReward() {
                FullScreenAd.this.onReward(info);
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
