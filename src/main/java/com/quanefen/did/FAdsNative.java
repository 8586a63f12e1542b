/*
 * Keeps at most one TPNative per instance: each show destroys the previous one, starts a new load
 * and remembers it in tpNative. The wrapper shows the ad in the container only if that load is
 * still the current one, and onDestroy releases the current one and clears the field.
 */
package com.quanefen.did;

import android.content.Context;
import android.view.ViewGroup;

import com.quanefen.ads.NativeAdWrapper;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.nativead.TPNative;

/**
 * A native ad: show loads the unit's ad and puts it into the container once it has loaded.
 */
public class FAdsNative {
    private TPNative tpNative;

    public void show(Context context, String unitId, ViewGroup container) {
        // Asks for size 0 by 0, with no listener and no scene; load turns the null scene into an
        // empty string.
        load(context, unitId, 0, 0, container, null, null);
    }

    public void show(Context context, String unitId, FAdsNativeSize size, ViewGroup container, FAdsNativeListener listener, String scene) {
        load(context, unitId, size == null ? 0 : size.getWidth(), size == null ? 0 : size.getHeight(), container, listener, scene);
    }

    private void load(Context context, String unitId, int width, int height, ViewGroup container, FAdsNativeListener listener, String scene) {
        // Destroying first means a second show on the same instance never leaves two native ads
        // alive.
        onDestroy();
        TPNative loading = new TPNative(context, unitId);
        tpNative = loading;
        NativeAdWrapper wrapper = new NativeAdWrapper(context, listener, unitId, scene == null ? "" : scene) {
            @Override
            public void onAdLoaded(TPAdInfo adInfo, TPBaseAd tpBaseAd) {
                super.onAdLoaded(adInfo, tpBaseAd);
                // A load that finishes after a newer show or after onDestroy finds tpNative
                // changed, so it is not shown.
                if (tpNative == loading) loading.showAd(container);
            }
        };
        loading.setAdListener(wrapper);
        loading.setAllAdLoadListener(wrapper);
        loading.loadAd(width, height);
    }

    public void onDestroy() {
        if (tpNative != null) {
            tpNative.onDestroy();
            tpNative = null;
        }
    }
}
