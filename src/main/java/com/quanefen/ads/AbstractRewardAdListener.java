package com.quanefen.ads;

import android.content.Context;

import com.quanefen.bi.track.FAdsEventClick;
import com.quanefen.bi.track.FAdsEventClose;
import com.quanefen.bi.track.FAdsEventFail;
import com.quanefen.bi.track.FAdsEventImpression;
import com.quanefen.bi.track.FAdsEventInfo;
import com.quanefen.bi.track.FAdsEventInfoValid;
import com.quanefen.bi.track.FAdsEventInfoRefused;
import com.quanefen.bi.track.FAdsEventInventory;
import com.quanefen.bi.wz.FAdsBattery;
import com.quanefen.bi.wz.FAdsClick;
import com.quanefen.bi.wz.FAdsCompare;
import com.quanefen.bi.wz.FAdsIMP;
import com.quanefen.bi.wz.FAdsReward;
import com.quanefen.did.FAdsRewardedVideoListener;
import com.quanefen.did.FAdsRewardedVideoListenerExtend;
import com.quanefen.did.FAdsRewardedVideoListenerImpl;
import com.renritra.iidentifier.ui.Bi;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.network.response.ConfigResponse;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

import java.lang.ref.WeakReference;

import strings.StringDecoder;
import n6.AdInfoStore;
import n6.AdLogger;
import support.PopupHelper;
import support.PopupSettings;

public abstract class AbstractRewardAdListener implements LoadAdEveryLayerListener, RewardAdListener {
    Context  mContext;
    private TPAdInfo tpAdInfo;
    WeakReference<Context> reference;
    FAdsRewardedVideoListener listener;
    TPReward mATRewardVideoAd;
    String placementId;
    String scene;
    boolean popups;
    boolean preload;

    public AbstractRewardAdListener(Context mContext, FAdsRewardedVideoListener listener, TPReward mATRewardVideoAd, String placementId, String scene, boolean popups, boolean preload) {
        this.mContext = mContext;
        this.reference = new WeakReference<>(mContext);
        this.listener = listener;
        this.mATRewardVideoAd = mATRewardVideoAd;
        this.placementId = placementId;
        this.scene = scene;
        this.popups = popups;
        this.preload = preload;
    }

    private String getContextClassName() {
        if (mContext == null) {
            return "";
        }
        return mContext.getClass().getName();
    }

    private String getProviderName() {
        return StringDecoder.decode("");
    }

    private String getAdNetworkId(TPAdInfo info) {
        String adNetworkID = "";
        try {
            if (info != null) {
                adNetworkID = info.adNetworkId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return adNetworkID;
    }

    private String getAdSourceId(TPAdInfo info) {
        String adSourceId = "";
        try {
            if (info != null) {
                adSourceId = info.adSourceId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return adSourceId;
    }

    private double getEcpmInYuan(TPAdInfo info) {
        double ecpm = 0;
        try {
            if (info != null) {
                ecpm = Double.parseDouble(info.ecpmcny) / 1000;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    public double getEcpm(TPAdInfo info) {
        double ecpm = 0;
        try {
            if (info != null) {
                ecpm = Double.parseDouble(info.ecpmcny);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ecpm;
    }

    // EveryLayer
    // 模块加载[开始]监听
    @Override
    public void onAdStartLoad(String s) {
    }
    // 单层广告加载完成
    @Override
    public void oneLayerLoaded(TPAdInfo tpAdInfo) {
        if (this.tpAdInfo == null) {
            this.tpAdInfo = tpAdInfo;
        }

        if (Double.parseDouble(this.tpAdInfo.ecpmcny) < Double.parseDouble(tpAdInfo.ecpmcny)) {
            this.tpAdInfo = tpAdInfo;
        }
        if (StringDecoder.decode("").equals(tpAdInfo.adNetworkId)) {
            ConfigResponse.WaterfallBean.ConfigBean configBean = tpAdInfo.configBean;
            if (configBean != null) {
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + configBean.getSlot_id() + StringDecoder.decode("") + tpAdInfo.ecpmcny);
            }
        } else {
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") +  tpAdInfo.adSourceId + StringDecoder.decode("") + tpAdInfo.adSourceName + StringDecoder.decode("") + tpAdInfo.ecpmcny);
        }
    }
    // 单层广告加载开始
    @Override
    public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
    }
    // 单层广告加载失败回调
    @Override
    public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") +tpAdInfo.adSourceId + StringDecoder.decode("") + tpAdError.getErrorCode() + StringDecoder.decode("") + tpAdError.getErrorMsg());
    }
    // 当模块所有层级广告加载完成监听
    @Override
    public void onAdAllLoaded(boolean b) {
        // 当模块所有层级广告加载完成时，判断广告加载结果
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + b);
        if (tpAdInfo == null) {
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        FAdsEventInventory.track(getProviderName(), scene, placementId, getContextClassName(), getAdNetworkId(tpAdInfo));
        if (reference != null && reference.get() != null) {
            if (listener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAvailabilityChanged(true);
            }
            if (listener instanceof FAdsRewardedVideoListenerExtend) {
                try {
                    ((FAdsRewardedVideoListenerExtend) listener).onAdLoad(getEcpm(tpAdInfo));
                    ConfigResponse.WaterfallBean.ConfigBean configBean;
                    if (StringDecoder.decode("").equals(tpAdInfo.adSourceName)) {
                        configBean = tpAdInfo.configBean;
                        if (configBean != null) {
                            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + tpAdInfo.ecpmcny + StringDecoder.decode("") + tpAdInfo.ecpm + StringDecoder.decode("") + tpAdInfo.adSourceName + StringDecoder.decode("") + configBean.getSlot_id());
                        }
                    } else {
                        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + tpAdInfo.ecpmcny + StringDecoder.decode("") + tpAdInfo.ecpm + StringDecoder.decode("") + tpAdInfo.adSourceName + StringDecoder.decode("")  + tpAdInfo.adSourceId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    @Override
    public void onBiddingStart(TPAdInfo tpAdInfo) {
        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + getProviderName());
    }
    @Override
    public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
        if (StringDecoder.decode("").equals(tpAdInfo.adNetworkId)) {
            ConfigResponse.WaterfallBean.ConfigBean configBean = tpAdInfo.configBean;
            if (configBean != null) {
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + getProviderName() + StringDecoder.decode("") + configBean.getSlot_id() + StringDecoder.decode("") + tpAdInfo.ecpmcny + StringDecoder.decode("") + tpAdError.getErrorCode() + StringDecoder.decode("") + tpAdError.getErrorMsg());
            }
        } else {
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + getProviderName() + StringDecoder.decode("") + tpAdInfo.adSourceId + StringDecoder.decode("") + tpAdInfo.adSourceName + StringDecoder.decode("") + tpAdInfo.ecpmcny + StringDecoder.decode("") + tpAdError.getErrorCode() + StringDecoder.decode("") + tpAdError.getErrorMsg());
        }
    }

    // RewardAdListener

    // 视频开始播放
    @Override
    public void onAdVideoStart(TPAdInfo tpAdInfo) {
    }
    // 视频播放结束
    @Override
    public void onAdVideoEnd(TPAdInfo tpAdInfo) {
        if (reference != null && reference.get() != null) {
            if (listener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdEnded();
            }
        }
    }
    // 视频播放异常
    @Override
    public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
    }

    // 加载成功
    @Override
    public void onAdLoaded(TPAdInfo tpAdInfo) {
    }

    // 加载失败
    @Override
    public void onAdFailed(TPAdError tpAdError) {
        FAdsEventFail.track(getProviderName(), scene, placementId, getContextClassName(), getAdNetworkId(null), tpAdError.getErrorMsg(), tpAdError.getErrorCode() + "", getAdSourceId(null));
        if (reference != null && reference.get() != null) {
            if (!preload) {
                if (listener != null) {
                    listener.onRewardedVideoAdShowFailed(tpAdError.getErrorMsg());
                }
            }
        }
    }

    // 广告展示
    @Override
    public void onAdImpression(TPAdInfo tpAdInfo) {
        FAdsClick.put(placementId);
        FAdsReward.put(placementId);
        FAdsIMP.report(mContext);
        FAdsBattery.report(mContext);
        try {
            Bi.keyEventReport(1, placementId, Double.parseDouble(tpAdInfo.ecpmcny));
        } catch (Exception e) {
            e.printStackTrace();
        }
        FAdsEventImpression.track(getEcpmInYuan(tpAdInfo), getProviderName(), scene, placementId, getContextClassName(), getAdNetworkId(tpAdInfo));
        FAdsEventInfo.track(mContext, tpAdInfo, getProviderName());
        try {
            String adSourceName = tpAdInfo.adSourceName;
            if (StringDecoder.decode("").equals(adSourceName)) {
                String[] code = AdInfoStore.get(placementId + StringDecoder.decode("")).split(StringDecoder.decode(""));
                String adNetworkID = code[0];
                String adNetworkPlacementId = code[1];
                double price = Double.parseDouble(code[2]);
                FAdsCompare.reportTradplusImpression(adNetworkID, adNetworkPlacementId, price);
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + adNetworkID + StringDecoder.decode("") + adNetworkPlacementId + StringDecoder.decode("") + price);
            } else {
                String adNetworkPlacementId = tpAdInfo.adSourceId;
                double price = Double.parseDouble(tpAdInfo.ecpmcny);
                FAdsCompare.reportTradplusImpression(adSourceName, adNetworkPlacementId, price);
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + adSourceName + StringDecoder.decode("") + adNetworkPlacementId +  StringDecoder.decode("") + price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (reference != null && reference.get() != null) {
            if (listener instanceof FAdsRewardedVideoListenerImpl) {
                try {
                    ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdShowed();
                    ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdStarted();
                    ConfigResponse.WaterfallBean.ConfigBean configBean;
                    if (StringDecoder.decode("").equals(tpAdInfo.adSourceName)) {
                        configBean = tpAdInfo.configBean;
                        if (configBean != null) {
                            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + tpAdInfo.ecpmcny + StringDecoder.decode("") + tpAdInfo.ecpm + StringDecoder.decode("") + tpAdInfo.adSourceName + StringDecoder.decode("") + configBean.getSlot_id());
                        }
                    } else {
                        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + tpAdInfo.ecpmcny + StringDecoder.decode("") + tpAdInfo.ecpm + StringDecoder.decode("") + tpAdInfo.adSourceName + StringDecoder.decode("") + tpAdInfo.adSourceId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (popups) {
                PopupSettings.getInstance().setEnabled(true);
                PopupHelper.with(reference.get()).show();
            }
        }
    }

    // 广告点击
    @Override
    public void onAdClicked(TPAdInfo tpAdInfo) {
        FAdsClick.report(mContext, placementId);
        FAdsEventClick.track(getProviderName(), scene, placementId, getContextClassName(), getAdNetworkId(tpAdInfo));
        if (reference!= null && reference.get() != null) {
            if (listener instanceof FAdsRewardedVideoListenerImpl) {
                ((FAdsRewardedVideoListenerImpl) listener).onRewardedVideoAdClicked();
            }
        }
    }

    // 广告关闭
    @Override
    public void onAdClosed(TPAdInfo tpAdInfo) {
        FAdsIMP.put();
        FAdsEventClose.track(placementId, StringDecoder.decode(""), getProviderName());
        if (reference!= null && reference.get() != null) {
            if (listener != null) {
                listener.onRewardedVideoAdClosed();
            }
        }
    }
    // 激励领取成功
    @Override
    public void onAdReward(TPAdInfo tpAdInfo) {
        if (FAdsReward.env(mContext, placementId)) {
            FAdsEventInfoValid.track(mContext, tpAdInfo, getProviderName());
            if (reference != null && reference.get() != null) {
                try {
                    String adSourceName = tpAdInfo.adSourceName;
                    if (StringDecoder.decode("").equals(adSourceName)) {
                        String[] code = AdInfoStore.get(placementId + StringDecoder.decode("")).split(StringDecoder.decode(""));
                        String adNetworkID = code[0];
                        String adNetworkPlacementId = code[1];
                        double price = Double.parseDouble(code[2]);
                        FAdsCompare.reportTradplusRewardVerify(adNetworkID, adNetworkPlacementId, price);
                        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + adNetworkID + StringDecoder.decode("") + adNetworkPlacementId + StringDecoder.decode("") + price);
                    } else {
                        String adNetworkPlacementId = tpAdInfo.adSourceId;
                        double price = Double.parseDouble(tpAdInfo.ecpmcny);
                        FAdsCompare.reportTradplusRewardVerify(adSourceName, adNetworkPlacementId, price);
                        AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + adSourceName + StringDecoder.decode("") + adNetworkPlacementId + StringDecoder.decode("") + price);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.onRewardedVideoAdRewarded();
                }
                if (listener instanceof FAdsRewardedVideoListenerExtend) {
                    String adNetworkID = "", adNetworkPlacementId = "";
                    if (tpAdInfo.adSourceName.equals(StringDecoder.decode(""))) {
                        String code = AdInfoStore.get(placementId);
                        String[] codes = code.split(StringDecoder.decode(""));
                        if (codes != null && codes.length > 1) {
                            String adNetworkID1 = codes[0];
                            String adNetworkPlacementId1 = codes[1];
                            adNetworkID = adNetworkID1;
                            adNetworkPlacementId = adNetworkPlacementId1;
                        }
                        ((FAdsRewardedVideoListenerExtend) listener).onAdRewarded(Double.parseDouble(tpAdInfo.ecpmcny), adNetworkID, adNetworkPlacementId);
                    } else {
                        ((FAdsRewardedVideoListenerExtend) listener).onAdRewarded(Double.parseDouble(tpAdInfo.ecpmcny), adNetworkID, adNetworkPlacementId);
                    }
                }
            }
        } else {
            FAdsEventInfoRefused.track(mContext, tpAdInfo, getProviderName());
            if (listener instanceof FAdsRewardedVideoListenerExtend) {
                ((FAdsRewardedVideoListenerExtend) listener).onAdFailed(1, StringDecoder.decode(""));
            }
        }
    }


}
