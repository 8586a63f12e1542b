package com.quanefen.ads;

import android.content.Context;

import com.quanefen.bi.track.FAdsEventClick;
import com.quanefen.bi.track.FAdsEventClose;
import com.quanefen.bi.track.FAdsEventFail;
import com.quanefen.bi.track.FAdsEventImpression;
import com.quanefen.bi.track.FAdsEventInfo;
import com.quanefen.bi.track.FAdsEventInfoValid;
import com.quanefen.bi.track.FAdsEventInventory;
import com.quanefen.did.FAdsInterstitialListener;
import com.quanefen.did.FAdsInterstitialListenerImpl;
import com.renritra.iidentifier.ui.Bi;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

import java.lang.ref.WeakReference;

import strings.StringDecoder;
import n6.AdLogger;
import adsupport.PopupCounter;
import adsupport.PopupStateManager;

public class InterstitialAdWrapper implements InterstitialAdListener, LoadAdEveryLayerListener {
    FAdsInterstitialListener listener;
    TPInterstitial mATInterstitial;
    WeakReference<Context> reference;
    Context mContext;
    String placementId;
    String scene;
    boolean popups;

    public InterstitialAdWrapper(Context mContext, FAdsInterstitialListener listener, TPInterstitial interstitial, String placementId, String scene, boolean popups) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = listener;
        this.mATInterstitial = interstitial;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
    }

    private String getContextClassName() {
        return mContext == null ? "" : mContext.getClass().getName();
    }

    private static String getAdType() {
        return StringDecoder.decode("");
    }

    private String getAdNetworkId(TPAdInfo adInfo) {
        String adNetworkType = "";
        try {
            if (adInfo != null) {
                adNetworkType = adInfo.adNetworkId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adNetworkType;
    }

    private String getAdSourceId(TPAdInfo adInfo) {
        String adSourceId = "";
        try {
            if (adInfo != null) {
                adSourceId = adInfo.adSourceId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSourceId;
    }

    private double getEcpmUsd(TPAdInfo adInfo) {
        double ecpm = 0;
        try {
            if (adInfo != null) {
                ecpm = Double.parseDouble(adInfo.ecpmcny) / 1000f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    @Override
    public void onAdLoaded(TPAdInfo adInfo) {
        FAdsEventInventory.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(adInfo));
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsInterstitialListenerImpl) {
                    ((FAdsInterstitialListenerImpl) listener).onInterstitialAdAvailabilityChanged(true);
                }
            }
        }
    }

    @Override
    public void onAdFailed(TPAdError adError) {
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(null),adError.getErrorMsg(),""+adError.getErrorCode(),getAdSourceId(null));
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdShowFailed(adError.getErrorMsg());
            }
        }
    }

    @Override
    public void onAdClicked(TPAdInfo adInfo) {
        FAdsEventClick.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(adInfo));
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsInterstitialListenerImpl) {
                    ((FAdsInterstitialListenerImpl) listener).onInterstitialAdClicked();
                }
            }
        }

    }

    @Override
    public void onAdImpression(TPAdInfo adInfo) {
        try {
            Bi.keyEventReport(1,placementId,Double.parseDouble(adInfo.ecpmcny));
        } catch (Exception e) {
            e.printStackTrace();
        }
        FAdsEventImpression.track(getEcpmUsd(adInfo),getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(adInfo));
        FAdsEventInfo.track(mContext,adInfo,getAdType());
        FAdsEventInfoValid.track(mContext,adInfo,getAdType());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsInterstitialListenerImpl) {
                    ((FAdsInterstitialListenerImpl) listener).onInterstitialAdShowed();
                }
            }
            PopupCounter.getInstance().record(popups);
            PopupStateManager.getInstance(reference.get()).updatePopupState(popups);
        }

    }

    @Override
    public void onAdClosed(TPAdInfo adInfo) {
        FAdsEventClose.track(placementId,StringDecoder.decode(""),getAdType());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }

    }

    @Override
    public void onAdVideoStart(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdVideoEnd(TPAdInfo tpAdInfo) {

    }

    @Override
    public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {

    }

    @Override
    public void oneLayerLoadStart(TPAdInfo tpAdInfo) {

    }

    @Override
    public void oneLayerLoaded(TPAdInfo tpAdInfo) {

    }

    @Override
    public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + tpAdInfo.adSourceId +
                StringDecoder.decode("") + tpAdError.getErrorCode() + StringDecoder.decode("") + tpAdError.getErrorMsg());

    }

    @Override
    public void onAdAllLoaded(boolean isFailed) {

    }

    @Override
    public void onAdStartLoad(String s) {

    }

    @Override
    public void onBiddingStart(TPAdInfo tpAdInfo) {
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + getAdType());

    }

    @Override
    public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + getAdType() + StringDecoder.decode("") + tpAdError.getErrorCode() +
                StringDecoder.decode("") + tpAdError.getErrorMsg());

    }

}
