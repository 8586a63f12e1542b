// Stand-in for the TradPlus SDK: a splash ad, drawn by the stand-in itself as a plain panel with a skip button that closes after a countdown.
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;

public class TPSplash {
    /** How long the splash stays before it closes by itself. */
    public static final long SHOW_MILLIS = 5000;

    private final Context context;
    private final String unitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private TPAdInfo adInfo;
    private FrameLayout panel;
    private boolean closed;

    public TPSplash(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
        GlobalTradPlus.getInstance().setContext(context);
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub requests nothing from any network. Any non-empty unit id is reported as loaded on
     * the next main-thread turn, with an ecpm of "0". The TradPlus SDK instead loads a splash from
     * its networks and reports a load failure when none of them fills.
     */
    public void loadAd() {
        handler.post(() -> {
            if (listener == null) return;
            if (unitId == null || unitId.isEmpty()) {
                listener.onAdLoadFailed(new TPAdError(TradPlusSdk.ERROR_NO_UNIT, "no ad unit id"));
                return;
            }
            adInfo = new TPAdInfo();
            adInfo.adSourceId = unitId;
            adInfo.adSourceName = "splash";
            adInfo.ecpmcny = "0";
            adInfo.ecpm = "0";
            listener.onAdLoaded(adInfo);
        });
    }

    public boolean isReady() {
        return adInfo != null && !closed;
    }

    public void showAd(ViewGroup container) {
        if (!isReady()) {
            if (listener != null) listener.onAdLoadFailed(new TPAdError(TradPlusSdk.ERROR_NOT_READY, "splash not ready"));
            return;
        }
        panel = new FrameLayout(context);
        panel.setBackgroundColor(Color.rgb(255, 224, 178));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.DKGRAY);
        panel.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.argb(160, 0, 0, 0));
        skip.setPadding(24, 12, 24, 12);
        skip.setOnClickListener(v -> close());
        panel.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdImpression(adInfo);
        handler.postDelayed(this::close, SHOW_MILLIS);
    }

    private void close() {
        if (closed) return;
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (panel != null && panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        if (listener != null) listener.onAdClosed(adInfo);
    }
}
