package com.ads.gro;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.quanefen.bi.wz.FAdsCompare;
import com.quanefen.did.FAds;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import strings.StringDecoder;

import l6.BiddingCallbacks;
import l6.BiddingHelper;

import n6.AdInfoStore;
import n6.AdLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class GroRewardedVideoAdapter extends TPRewardAdapter {
    Context mContext;


    String slotId = "";
    boolean isBidding = false;
    TPBaseAdapter.OnC2STokenListener mBiddingListener;
    boolean isBiddingLoaded = false;

    String uuid = "";

    private GMRewardAd mttRewardVideoAd;


    private void startLoad(Context context, Map<String, Object> userParams, Map<String, String> tpParams) {

        uuid = UUID.randomUUID().toString();

        GMRewardAd rewardAd = new GMRewardAd((Activity) context, slotId);


        Map<String, String> customData = new HashMap();
        customData.put(StringDecoder.decode(""), slotId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(""), context.getPackageName());

            jsonObject.put(StringDecoder.decode(""), uuid);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        customData.put(StringDecoder.decode(""), jsonObject.toString());

        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)//静音
                .setVolume(0f) //设置声音
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setDownloadType(FAds.isNeedTip() ? 1 : 0)
                .setCustomData(customData)
                .setRewardName(StringDecoder.decode("")) //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(GroInitManager.getAndroidId(context))//用户id
                .setUseSurfaceView(false)//使用SurfaceView播放视频广告

                .setBidNotify(true)
                .setOrientation(1)//期望视频的播放方向
                .build();

        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                if (mBiddingListener != null) {
                    BiddingHelper.bindBidding(slotId, rewardAd, mBiddingListener);
                    isBiddingLoaded = true;
                } else {
                    if (mLoadAdapterListener != null) {
                        mLoadAdapterListener.loadAdapterLoaded(null);
                    }
                }
            }


            @Override
            public void onRewardVideoCached() {
                //视频缓存成功
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError error) {
                if (mBiddingListener != null) {
                    mBiddingListener.onC2SBiddingFailed(error.thirdSdkErrorCode + "", error.thirdSdkErrorMessage);
                }
                if (mLoadAdapterListener != null) {
                    mLoadAdapterListener.loadAdapterLoadFailed(new TPError(error.thirdSdkErrorCode + "", error.thirdSdkErrorMessage));
                }
            }

        });
        mttRewardVideoAd = rewardAd;
    }

    @Override
    public void clean() {


        if (mttRewardVideoAd != null) {
            mttRewardVideoAd.setRewardAdListener(null);
            mttRewardVideoAd.destroy();
            mttRewardVideoAd = null;
        }

    }

    @Override
    public void getC2SBidding(Context context, Map<String, Object> userParams, Map<String, String> tpParams, TPBaseAdapter.OnC2STokenListener mBiddingListener) {
        isBidding = true;
        this.mBiddingListener = mBiddingListener;
        loadCustomAd(context, userParams, tpParams);

    }

    @Override
    public String getNetworkName() {

        return GroInitManager.getInstance().getNetworkVersionName();
    }

    public String getNetworkType() {
        return StringDecoder.decode("");
    }

    @Override
    public String getNetworkVersion() {
        return GroInitManager.getInstance().getNetworkVersionCode();
    }

    @Override
    public boolean isReady() {

        return mttRewardVideoAd != null && mttRewardVideoAd.isReady();

    }

    @Override
    public void loadCustomAd(final Context context, final Map<String, Object> userParams, final Map<String, String> tpParams) {

        this.mContext = context;

        if (isBiddingLoaded) {
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoaded(null);
            }
            return;
        }

        String gmAppId = tpParams.get(StringDecoder.decode(""));
        slotId = tpParams.get(StringDecoder.decode(""));

        if (TextUtils.isEmpty(gmAppId) || TextUtils.isEmpty(slotId)) {
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError("", StringDecoder.decode("")));
            }
            return;
        }

        BiddingHelper.prepareBid(context, slotId, new BiddingCallbacks.BidResultListener() {
            @Override
            public void success(double ecpm) {
                GroInitManager.getInstance().initSDK(context, userParams, tpParams, new TPInitMediation.InitCallback() {
                    @Override
                    public void onFailed(String code, String erroMsg) {
                        if (mBiddingListener != null) {
                            mBiddingListener.onC2SBiddingFailed(code + "", erroMsg);

                        }
                        if (mLoadAdapterListener != null) {
                            mLoadAdapterListener.loadAdapterLoadFailed(new TPError(code, erroMsg));
                        }
                    }

                    @Override
                    public void onSuccess() {
                        startLoad(context, userParams, tpParams);
                    }
                });
            }

            @Override
            public void failed(int errorCode, String message) {
                if (mBiddingListener != null) {
                    mBiddingListener.onC2SBiddingFailed(errorCode + "", message);
                }
                if (mLoadAdapterListener != null) {
                    mLoadAdapterListener.loadAdapterLoadFailed(new TPError(errorCode + "", message));
                }
            }
        });
    }

    @Override
    public void showAd() {

        if (null != mContext) {
            if (null != mttRewardVideoAd) {
                mttRewardVideoAd.setRewardAdListener(new GMRewardedAdListener() {
                    @Override
                    public void onRewardedAdShow() {

                        try {
                            GMAdEcpmInfo showEcpm = mttRewardVideoAd.getBestEcpm();

                            String networkPlatform = showEcpm.getAdnName();
                            String rit = showEcpm.getAdNetworkRitId();

                            double valueDouble = Double.parseDouble(showEcpm.getPreEcpm()); // 转换为 double
                            double valueInMillions = valueDouble / 100 ;

                            FAdsCompare.reportGromoreImpression(networkPlatform, rit, valueInMillions);

                            AdInfoStore.saveString(getAdUnitId() + StringDecoder.decode(""), networkPlatform + StringDecoder.decode("") + rit + StringDecoder.decode("") + valueInMillions);

                            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + networkPlatform + StringDecoder.decode("") + rit + StringDecoder.decode("") + valueInMillions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (mShowListener != null) {
                            mShowListener.onAdShown();
                            mShowListener.onAdVideoStart();
                        }
                    }

                    @Override
                    public void onRewardClick() {
                        if (mShowListener != null) {
                            mShowListener.onAdVideoClicked();
                        }
                    }

                    @Override
                    public void onRewardedAdShowFail(@NonNull AdError error) {
                        if (mShowListener != null) {
                            mShowListener.onAdVideoError(new TPError("", error.thirdSdkErrorMessage));
                        }
                    }

                    @Override
                    public void onRewardVerify(@NonNull RewardItem rewardItem) {

                        try {
                            GMAdEcpmInfo showEcpm = mttRewardVideoAd.getBestEcpm();

                            String networkPlatform = showEcpm.getAdnName();
                            String rit = showEcpm.getAdNetworkRitId();

                            double valueInMillions = Double.parseDouble(showEcpm.getPreEcpm()) / 100;

                            FAdsCompare.reportGromoreRewardVerify(networkPlatform, rit, valueInMillions);

                            AdInfoStore.saveString(getAdUnitId() + StringDecoder.decode(""), networkPlatform + StringDecoder.decode("") + rit + StringDecoder.decode("") + valueInMillions);

                            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + networkPlatform + StringDecoder.decode("") + rit + StringDecoder.decode("") + valueInMillions);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            BiddingHelper.reportReward(slotId, mttRewardVideoAd);

                            GMAdEcpmInfo showEcpm = mttRewardVideoAd.getBestEcpm();

                            String networkPlatform = showEcpm.getAdnName();


                            AdInfoStore.saveString(getAdUnitId(), networkPlatform + StringDecoder.decode("") + uuid);

                            GroRewardVerify.verify(networkPlatform, rewardItem);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        if (mShowListener != null) {
                            mShowListener.onReward();
                        }
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        //----- 若在广告关闭回调中，更改了TPShowAdapterListener为null，则以下回调不会收到。
                        if (mShowListener != null) {
                            mShowListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {


                        if (mShowListener != null) {
                            mShowListener.onAdVideoEnd();
                        }
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });

                mttRewardVideoAd.showRewardAd((Activity) mContext);
            }
        }
    }


}
