/*
 * Creates a TradPlus splash for the unit and hooks a listener that shows the ad in the container
 * once it has loaded. The same listener relays load failure, impression and close to the optional
 * FAdsSplashListenerExtend. Only then does it start the load. Each call to show replaces the
 * stored splash.
 */
package com.quanefen.did;

import android.app.Activity;
import android.view.ViewGroup;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

/**
 * Loads a splash ad for the unit and shows it in the container as soon as it has loaded.
 */
public class FAdsSplash {
    /**
     * Held in a field because the anonymous listener calls showAd through it; every show call
     * overwrites it.
     */
    private TPSplash splash;

    public void show(Activity activity, String unitId, ViewGroup container, FAdsSplashListenerExtend listener) {
        splash = new TPSplash(activity, unitId);
        splash.setAdListener(new SplashAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                // A finishing activity gets no ad attached, and the caller hears no event for that
                // load.
                if (activity.isFinishing()) return;
                splash.showAd(container);
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                if (listener != null) listener.onSplashAdFailed(tpAdError.getErrorMsg());
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                if (listener != null) listener.onSplashAdShowed();
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                if (listener != null) listener.onSplashAdClosed();
            }
        });
        // Called last, so the listener is already in place before any load result arrives.
        splash.loadAd();
    }
}
