// Stand-in for the GroMore mediation SDK: a banner that loads a plain view and reports show when it is on screen, click and close.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.StandInAdView;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private GMBannerAdListener listener;
    private View bannerView;
    private boolean destroyed;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        GMMediationAdSdk.handler().post(() -> {
            if (destroyed || callback == null) return;
            // No network request in this stub: loading fails only for the no-fill switch or an
            // empty unit id, and otherwise always succeeds.
            if (GMMediationAdSdk.isNoFill() || adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_AD, "no fill"));
                return;
            }
            bannerView = new StandInAdView(activity, Color.rgb(200, 230, 201), slot != null && slot.isAllowShowCloseBtn(),
                    () -> { if (listener != null) listener.onAdShow(); },
                    () -> { if (listener != null) listener.onAdClicked(); },
                    () -> { if (listener != null) listener.onAdClosed(); });
            callback.onAdLoaded();
        });
    }

    public boolean isReady() {
        return bannerView != null && !destroyed;
    }

    public View getBannerView() {
        return bannerView;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
