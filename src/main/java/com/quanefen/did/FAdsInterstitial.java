/*
 * Builds a new TPInterstitial on each show call and listens with an InterstitialAdWrapper subclass
 * that shows the ad from its load callback, then starts the load. Nothing is cached, so every call
 * fetches anew.
 */
package com.quanefen.did;

import android.app.Activity;

import com.quanefen.ads.InterstitialAdWrapper;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.interstitial.TPInterstitial;

/**
 * Interstitials: show loads the unit's ad and shows it as soon as it has loaded.
 */
public class FAdsInterstitial {
    public static void show(Activity activity, String unitId, FAdsInterstitialListener listener) {
        TPInterstitial interstitial = new TPInterstitial(activity, unitId);
        InterstitialAdWrapper wrapper = new InterstitialAdWrapper(activity, listener, interstitial, unitId, "", false) {
            @Override
            public void onAdLoaded(TPAdInfo adInfo) {
                super.onAdLoaded(adInfo);
                // Skipped when the activity is finishing, so an ad that loads after the user has
                // left is never shown.
                if (!activity.isFinishing()) interstitial.showAd(activity, "");
            }
        };
        interstitial.setAdListener(wrapper);
        interstitial.setAllAdLoadListener(wrapper);
        interstitial.loadAd();
    }
}
