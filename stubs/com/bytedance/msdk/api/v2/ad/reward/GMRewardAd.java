// Stand-in for the GroMore mediation SDK: a rewarded video that loads, then plays for a few seconds and reports show, complete, verified reward and close.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd {
    /** How long the video plays before it ends and closes. */
    public static final long VIDEO_MILLIS = 3000;
    /** The price (per mille) the stand-in's network bids. */
    public static final String ECPM = "10";

    private final String adUnitId;
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;
    private GMRewardedAdListener playAgainListener;
    private boolean loaded;
    private boolean shown;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        GMMediationAdSdk.handler().post(() -> {
            if (destroyed || callback == null) return;
            if (GMMediationAdSdk.isNoFill() || adUnitId == null || adUnitId.isEmpty()) {
                callback.onRewardVideoLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no fill"));
                return;
            }
            loaded = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
        this.playAgainListener = listener;
    }

    public boolean isReady() {
        return loaded && !shown && !destroyed;
    }

    public GMAdEcpmInfo getBestEcpm() {
        // A fixed price in this stub rather than a real bid.
        return loaded ? new GMAdEcpmInfo("pangle", adUnitId, ECPM) : null;
    }

    public void showRewardAd(Activity activity) {
        if (!isReady()) {
            if (listener != null) listener.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NOT_READY, "ad not ready"));
            return;
        }
        shown = true;
        GMMediationAdSdk.handler().post(() -> {
            if (listener != null) listener.onRewardedAdShow();
        });
        // No video plays in this stub: after VIDEO_MILLIS the ad reports complete, a verified
        // reward and close on its own, unlike the real SDK, where the user watches and closes it.
        GMMediationAdSdk.handler().postDelayed(() -> {
            if (destroyed || listener == null) return;
            listener.onVideoComplete();
            Map<String, Object> custom = new HashMap<>();
            if (slot != null && slot.getCustomData() != null) custom.putAll(slot.getCustomData());
            listener.onRewardVerify(new RewardItem(true, custom));
            listener.onRewardedAdClosed();
        }, VIDEO_MILLIS);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        playAgainListener = null;
    }
}
