// Stand-in for the GroMore mediation SDK: the native ad loader, answering with the requested number of express ads or "no fill".
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Context context;
    private final String adUnitId;
    private boolean destroyed;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        GMMediationAdSdk.handler().post(() -> {
            if (destroyed || callback == null) return;
            // No network request in this stub: fails only for the no-fill switch or an empty unit
            // id.
            if (GMMediationAdSdk.isNoFill() || adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, "no fill"));
                return;
            }
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                ads.add(new GMNativeAd(context, adUnitId, slot.getWidth(), slot.getHeight()));
            }
            callback.onAdLoaded(ads);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
