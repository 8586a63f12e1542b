package com.quanefen.ads;

import android.content.Context;

import com.quanefen.bi.track.FAdsEventClick;
import com.quanefen.bi.track.FAdsEventClose;
import com.quanefen.bi.track.FAdsEventFail;
import com.quanefen.bi.track.FAdsEventImpression;
import com.quanefen.bi.track.FAdsEventInfo;
import com.quanefen.bi.track.FAdsEventInfoValid;
import com.quanefen.bi.track.FAdsEventInventory;
import com.quanefen.did.FAdsNativeListener;
import com.quanefen.did.FAdsNativeListenerImpl;
import com.renritra.iidentifier.ui.Bi;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.nativead.NativeAdListener;

import java.lang.ref.WeakReference;

import strings.StringDecoder;
import n6.AdLogger;

public abstract class NativeAdWrapper extends NativeAdListener implements LoadAdEveryLayerListener {
    FAdsNativeListener listener;
    WeakReference<Context> reference;
    Context mContext;

    String placementId;
    String scene;

    public NativeAdWrapper(Context mContext, FAdsNativeListener listener, String placementId, String scene) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = listener;
        this.placementId = placementId;
        this.scene = scene;
    }

    private String getContextClassName() {
        return mContext == null ? "" : mContext.getClass().getName();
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

    private String getAdType() {
        return StringDecoder.decode("");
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
    public void onAdLoaded(TPAdInfo adInfo, TPBaseAd tpBaseAd) {
        super.onAdLoaded(adInfo, tpBaseAd);
        FAdsEventInventory.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(null));
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsNativeListenerImpl) {
                    ((FAdsNativeListenerImpl) listener).onAdLoad();
                }
            }
        }
    }

    @Override
    public void onAdLoadFailed(TPAdError adError) {
        super.onAdLoadFailed(adError);
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(null),adError.getErrorMsg(),""+adError.getErrorCode(),getAdSourceId(null));
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdFailed(adError.getErrorMsg());
            }
        }
    }

    @Override
    public void onAdImpression(TPAdInfo adinfo) {
        super.onAdImpression(adinfo);
        try {
            Bi.keyEventReport(1,placementId,Double.parseDouble(adinfo.ecpmcny));
        } catch (Exception e) {
            e.printStackTrace();
        }
        FAdsEventImpression.track(getEcpmUsd(adinfo),getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(adinfo));
        FAdsEventInfo.track(mContext,adinfo,getAdType());
        FAdsEventInfoValid.track(mContext,adinfo,getAdType());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdReady();
            }
        }
    }

    @Override
    public void onAdClicked(TPAdInfo adInfo) {
        super.onAdClicked(adInfo);
        FAdsEventClick.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(adInfo));
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                listener.onAdClicked();
            }
        }
    }

    @Override
    public void onAdClosed(TPAdInfo adInfo) {
        super.onAdClosed(adInfo);
        FAdsEventClose.track(placementId,StringDecoder.decode(""),getAdType());
        if (reference != null && reference.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsNativeListenerImpl) {
                    ((FAdsNativeListenerImpl) listener).onAdClose();
                }
            }
        }
    }

    @Override
    public void onAdStartLoad(String s) {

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
    public void onBiddingStart(TPAdInfo tpAdInfo) {
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + getAdType());

    }

    @Override
    public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + getAdType() + StringDecoder.decode("") + tpAdError.getErrorCode() +
                StringDecoder.decode("") + tpAdError.getErrorMsg());

    }
}
