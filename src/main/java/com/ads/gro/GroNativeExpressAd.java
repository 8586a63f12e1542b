package com.ads.gro;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.util.UIUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.quanefen.R;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import n6.AdInfoStore;

public class GroNativeExpressAd extends TPBaseAd {
    View mMediaView;

    String mUnitId;
    GMNativeAd mTTNativeExpressAd;
    int isRender = 1;
    ViewGroup mContainer;
    private static final String TAG = GroNativeExpressAd.class.getSimpleName();
    Context mContext;
    Activity mActivity;

    public GroNativeExpressAd(@NonNull Context context, String mUnitId, GMNativeAd mTTNativeExpressAd) {
        this.mContext = context.getApplicationContext();
        this.mUnitId = mUnitId;
        this.mTTNativeExpressAd = mTTNativeExpressAd;
        isRender = 1;
    }

    @Override
    public void clean() {
        Log.i(TAG, StringDecoder.decode(""));
        mMediaView = null;
        if (null != mTTNativeExpressAd) {
            mTTNativeExpressAd.setNativeAdListener(null);
            mTTNativeExpressAd.destroy();
            mTTNativeExpressAd = null;
        }

        mContext = null;
        mActivity = null;
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        mContainer = new RelativeLayout(mContext);
        return mContainer;
    }

    @Override
    public List<View> getMediaViews() {
        return null;
    }

    @Override
    public int getNativeAdType() {
        if (isRender == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public Object getNetworkObj() {
        if (null == mTTNativeExpressAd) {
            return null;
        }
        return mTTNativeExpressAd;
    }

    @Override
    public View getRenderView() {

        try {
            if (null == mMediaView) {
                if (null != mTTNativeExpressAd) {
                    mMediaView = mTTNativeExpressAd.getExpressView();
                    return mMediaView;
                }
            } else {
                return mMediaView;
            }
        } catch (Exception e) {
            return null;
        }

        return null;

    }

    @Override
    public TPNativeAdView getTPNativeView() {
        return null;
    }

    @Override
    public void registerClickView(@Nullable ViewGroup container, @Nullable ArrayList<View> clickViews) {
        if (container == null) {
            return;
        }
        if (!(container.getContext() instanceof Activity)) {
            return;
        }
        mActivity = (Activity) container.getContext();
        View nativeExpressAdView = getExpressAdView(null, null, mTTNativeExpressAd);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mContainer.addView(nativeExpressAdView, p);
    }

    private View getExpressAdView(View convertView, ViewGroup parent, @NonNull GMNativeAd ad) {
        try {
            ExpressAdViewHolder adViewHolder;
            if (null == convertView) {
                //重新inflate
                convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_native_express, parent, false);
                adViewHolder = new ExpressAdViewHolder();

                adViewHolder.mAdContainerView = convertView.findViewById(R.id.iv_listitem_express);
                convertView.setTag(adViewHolder);
            } else {
                adViewHolder = (ExpressAdViewHolder) convertView.getTag();
            }

            if (ad.hasDislike()) {
                ad.setDislikeCallback(mActivity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int i, @Nullable String s) {
                        if (mShowListener != null) {
                            mShowListener.onAdDislikeButtonClick();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onRenderSuccess(float width, float height) {
                    if (adViewHolder.mAdContainerView != null) {

                        View express = ad.getExpressView();
                        int w = FrameLayout.LayoutParams.WRAP_CONTENT;
                        int h = FrameLayout.LayoutParams.WRAP_CONTENT;
                        if (width != -1 || height != -2) {
                            w = UIUtils.getScreenWidth(mContext);
                            h = (int)(w * height / width);
                        } else {
                            w = FrameLayout.LayoutParams.MATCH_PARENT;
                            h = FrameLayout.LayoutParams.WRAP_CONTENT;
                        }
                        if (express != null) {
                            removeFromParent(express);
                            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(w, h);
                            adViewHolder.mAdContainerView.removeAllViews();
                            adViewHolder.mAdContainerView.addView(express, p);
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {

                }

                @Override
                public void onAdShow() {
                    //广告展示
                    if (mShowListener != null) {
                        mShowListener.onAdShown();
                    }

                    try {
                        GMAdEcpmInfo showEcpm = mTTNativeExpressAd.getBestEcpm();

                        String networkPlatform = showEcpm.getAdnName();

                        double valueDouble = Double.parseDouble(showEcpm.getPreEcpm()); // 转换为 double
                        double valueInMillions = valueDouble / 100 ;

                        if (networkPlatform.equals(StringDecoder.decode(""))) {
                            AdInfoStore.saveDouble(StringDecoder.decode(""), valueInMillions);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClick() {
                    //广告被点击
                    if (mShowListener != null) {
                        mShowListener.onAdClicked();
                    }
                }
            });

            ad.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoStart() {
                    //视频开始播放
                    if (mShowListener != null) {
                        mShowListener.onAdVideoStart();
                    }
                }

                @Override
                public void onVideoPause() {
                    //视频暂停
                }

                @Override
                public void onVideoResume() {
                    //视频恢复播放
                }

                @Override
                public void onVideoCompleted() {
                    //视频播放结束
                    if (mShowListener != null) {
                        mShowListener.onAdVideoEnd();
                    }
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    //视频进度更新

                }

                @Override
                public void onVideoError(@NonNull AdError adError) {
                    //视频播放失败
                }
            });
            ad.render();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    public void removeFromParent(View child) {
        if (child == null) return;
        ViewParent group = child.getParent();
        if (group instanceof ViewGroup) {
            ((ViewGroup)group).removeView(child);
        }
    }

    private static class ExpressAdViewHolder {
        FrameLayout mAdContainerView;
    }
}
