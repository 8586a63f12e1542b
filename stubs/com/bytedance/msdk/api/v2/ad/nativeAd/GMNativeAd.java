// Stand-in for the GroMore mediation SDK: an express native ad: a plain view, rendered on request, reporting show when on screen, click, and dislike through its close mark.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.StandInAdView;

public class GMNativeAd {
    /** The price (per mille) the stand-in's network bids. */
    public static final String ECPM = "10";

    private final String adUnitId;
    private final int width;
    private final int height;
    private final View expressView;
    private GMNativeExpressAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private GMVideoListener videoListener;
    private boolean destroyed;

    GMNativeAd(Context context, String adUnitId, int width, int height) {
        this.adUnitId = adUnitId;
        this.width = width;
        this.height = height;
        this.expressView = new StandInAdView(context, Color.rgb(187, 222, 251), true,
                () -> { if (listener != null) listener.onAdShow(); },
                () -> { if (listener != null) listener.onAdClick(); },
                () -> {
                    if (dislikeCallback != null) {
                        dislikeCallback.onShow();
                        // Picks a fixed first reason without showing a dislike dialog, unlike the
                        // real SDK.
                        dislikeCallback.onSelected(0, "不感兴趣");
                    }
                });
    }

    public boolean isExpressAd() {
        return true;
    }

    public View getExpressView() {
        return destroyed ? null : expressView;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void setVideoListener(GMVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        GMMediationAdSdk.handler().post(() -> {
            if (destroyed || listener == null) return;
            // Render always succeeds in this stub, at the slot's requested size.
            listener.onRenderSuccess(width, height);
        });
    }

    public GMAdEcpmInfo getBestEcpm() {
        return new GMAdEcpmInfo("pangle", adUnitId, ECPM);
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        videoListener = null;
    }
}
