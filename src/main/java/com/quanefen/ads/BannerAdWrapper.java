package com.quanefen.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.quanefen.bi.track.FAdsEventClick;
import com.quanefen.bi.track.FAdsEventClose;
import com.quanefen.bi.track.FAdsEventFail;
import com.quanefen.bi.track.FAdsEventImpression;
import com.quanefen.bi.track.FAdsEventInfo;
import com.quanefen.bi.track.FAdsEventInfoValid;
import com.quanefen.bi.track.FAdsEventInventory;
import com.quanefen.did.FAdsBannerListener;
import com.quanefen.did.FAdsBannerListenerImpl;
import com.renritra.iidentifier.ui.Bi;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

import java.lang.ref.WeakReference;

import strings.StringDecoder;
import n6.AdLogger;

public class BannerAdWrapper extends BannerAdListener implements LoadAdEveryLayerListener {
    FAdsBannerListener listener;
    TPBanner banner;
    WeakReference<Context> contextRef;
    Context context;
    String placementId;
    String scene;

    public BannerAdWrapper(Context context, FAdsBannerListener listener, TPBanner bannerView, String placementId, String scene) {
        this.context = context;
        contextRef = new WeakReference<>(context);
        this.listener = listener;
        this.banner = bannerView;
        this.placementId = placementId;
        this.scene = scene;
    }


    private String getContextClassName() {
        return context == null ? "" : context.getClass().getName();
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
    public void onAdLoaded(TPAdInfo adInfo) {
        super.onAdLoaded(adInfo);
      FAdsEventInventory.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(adInfo));
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsBannerListenerImpl) {
                    ((FAdsBannerListenerImpl) listener).onAdLoad();
                }
            }
        }
    }

    @Override
    public void onAdClicked(TPAdInfo adInfo) {
        super.onAdClicked(adInfo);
        FAdsEventClick.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(adInfo));
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdClicked();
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
        FAdsEventInfo.track(context,adinfo,getAdType());
        FAdsEventInfoValid.track(context,adinfo,getAdType());
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdReady();
            }
        }
    }

    @Override
    public void onAdLoadFailed(TPAdError adError) {
        super.onAdLoadFailed(adError);
        FAdsEventFail.track(getAdType(),scene,placementId,getContextClassName(),getAdNetworkId(null),adError.getErrorMsg(),""+adError.getErrorCode(),getAdSourceId(null));
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                listener.onAdFailed(adError.getErrorMsg());
            }
        }
    }

    @Override
    public void onAdClosed(TPAdInfo adInfo) {
        super.onAdClosed(adInfo);
        FAdsEventClose.track(placementId,StringDecoder.decode(""),getAdType());
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsBannerListenerImpl) {
                    ((FAdsBannerListenerImpl) listener).onAdClose();
                }
            }
        }
    }

    @Override
    public void onBannerRefreshed() {
        super.onBannerRefreshed();
        if (contextRef != null && contextRef.get() != null) {
            if (listener != null) {
                if (listener instanceof FAdsBannerListenerImpl) {
                    ((FAdsBannerListenerImpl) listener).onAdRefresh();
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
