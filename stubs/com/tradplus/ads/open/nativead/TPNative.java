// Stand-in for the TradPlus SDK: a native unit that loads its waterfall and shows the loaded adapter's rendered view in a container.
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.ShowListener;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.WaterfallLoader;

import java.util.HashMap;
import java.util.Map;

public class TPNative {
    private final Context context;
    private final String unitId;
    private NativeAdListener listener;
    private LoadAdEveryLayerListener everyLayerListener;
    private TPBaseAdapter adapter;
    private TPBaseAd ad;
    private TPAdInfo adInfo;

    public TPNative(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
        GlobalTradPlus.getInstance().setContext(context);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        this.everyLayerListener = listener;
    }

    /** Loads an ad of the given size in dp (0 and 0: the adapter's default size). */
    public void loadAd(int width, int height) {
        Map<String, Object> extras = new HashMap<>();
        if (width > 0) extras.put("com_tp_ad_width", width);
        if (height > 0) extras.put("com_tp_ad_height", height);
        WaterfallLoader loader = new WaterfallLoader(context, unitId, TradPlusSdk.FORMAT_NATIVE);
        loader.setLocalExtras(extras);
        loader.setEveryLayerListener(everyLayerListener);
        loader.load(new WaterfallLoader.Result() {
            @Override
            public void onLoaded(TPBaseAdapter loaded, TPBaseAd loadedAd, TPAdInfo info) {
                adapter = loaded;
                ad = loadedAd;
                adInfo = info;
                if (listener != null) listener.onAdLoaded(info, loadedAd);
            }

            @Override
            public void onFailed(TPAdError error) {
                if (listener != null) listener.onAdLoadFailed(error);
            }
        });
    }

    /** Puts the loaded ad's view into the container; impression follows when it is on screen. */
    public void showAd(ViewGroup container) {
        if (ad == null) return;
        TPAdInfo info = adInfo;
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
                View view = ad != null ? ad.getRenderView() : null;
                if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                if (listener != null) listener.onAdClosed(info);
            }
        };
        View view = ad.getRenderView();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            container.removeAllViews();
            container.addView(view);
        }
    }

    public void onDestroy() {
        if (adapter != null) adapter.clean();
        adapter = null;
        ad = null;
    }
}
