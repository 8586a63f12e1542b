// Stand-in for the TradPlus SDK: a banner view that loads its waterfall and shows the loaded adapter's banner view inside itself.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.ShowListener;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.WaterfallLoader;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener;
    private LoadAdEveryLayerListener everyLayerListener;
    private TPBaseAdapter adapter;

    public TPBanner(Context context) {
        super(context);
        GlobalTradPlus.getInstance().setContext(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.everyLayerListener = listener;
    }

    /**
     * Each call loads once and places the view. Nothing here reloads it later, so
     * onBannerRefreshed is never called. The TradPlus SDK differs: its banner can refresh itself
     * on an interval set for the unit, and it reports each refresh through onBannerRefreshed.
     */
    public void loadAd(String unitId) {
        WaterfallLoader loader = new WaterfallLoader(getContext(), unitId, TradPlusSdk.FORMAT_BANNER);
        loader.setEveryLayerListener(everyLayerListener);
        loader.load(new WaterfallLoader.Result() {
            @Override
            public void onLoaded(TPBaseAdapter loaded, TPBaseAd ad, TPAdInfo info) {
                adapter = loaded;
                ad.mShowListener = new ShowListener() {
                    @Override
                    public void onAdShown() {
                        if (listener != null) listener.onAdImpression(info);
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) listener.onAdClicked(info);
                    }

                    @Override
                    public void onAdClosed() {
                        if (listener != null) listener.onAdClosed(info);
                    }
                };
                if (listener != null) listener.onAdLoaded(info);
                View view = ad.getRenderView();
                if (view != null) {
                    if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                    removeAllViews();
                    addView(view);
                }
            }

            @Override
            public void onFailed(TPAdError error) {
                if (listener != null) listener.onAdLoadFailed(error);
            }
        });
    }

    public void onDestroy() {
        if (adapter != null) adapter.clean();
        adapter = null;
        removeAllViews();
    }
}
