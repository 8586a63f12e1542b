/*
 * Wraps one loaded GMNativeAd as a TradPlus TPBaseAd. It exposes the ad's express view as the
 * render view and the SDK ad object as the network object. GMNative's listeners call adShown,
 * adClicked and adClosed, which forward to the show listener. Each of these forwarding methods
 * does nothing while no show listener is set.
 */
package com.lanvanex.ads.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.base.common.TPError;

import java.util.ArrayList;
import java.util.List;

public class GMNativeData extends TPBaseAd {

    private static final String TAG = "GMNative";
    private GMNativeAd mGMNativeAd;

    public GMNativeData(GMNativeAd gmNativeAd) {
        mGMNativeAd = gmNativeAd;
        // The express view is captured once, at construction. If it is null then, getRenderView
        // keeps returning null.
        if (mGMNativeAd.getExpressView() != null) {
            expressView = mGMNativeAd.getExpressView();
        }
    }

    public void adShown() {
        // The listener field is read once into a local, so the null check and the call use the
        // same reference.
        TPShowAdapterListener showListener = mShowListener;
        if (showListener != null) {
            showListener.onAdShown();
        }
    }

    public void adClosed() {
        TPShowAdapterListener showListener = mShowListener;
        if (showListener != null) {
            showListener.onAdClosed();
        }
    }

    public void adClicked() {
        TPShowAdapterListener showListener = mShowListener;
        if (showListener != null) {
            showListener.onAdClicked();
        }
    }

    public void adShowFailed(TPError showError) {
        TPShowAdapterListener showListener = mShowListener;
        if (showListener != null) {
            showListener.onAdVideoError(showError);
        }
    }

    private View expressView;

    @Override
    public ViewGroup getCustomAdContainer() {
        // Returns null here, and likewise from getMediaViews and getTPNativeView; the ad is
        // presented through getRenderView instead.
        return null;
    }

    @Override
    public List<View> getMediaViews() {
        return null;
    }

    @Override
    public View getRenderView() {
        return expressView;
    }

    @Override
    public TPNativeAdView getTPNativeView() {
        return null;
    }

    @Override
    public Object getNetworkObj() {
        // Returns the wrapped SDK ad object itself.
        return mGMNativeAd;
    }

    @Override
    public int getNativeAdType() {
        return 1;
    }

    @Override
    public void registerClickView(final ViewGroup container, final ArrayList<View> clickViews) {
        if (mGMNativeAd != null) {
            mGMNativeAd.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoError(AdError adError) {
                    Log.i(TAG, "onVideoError:  code :" + adError.code + ", message :" + adError.message);
                    TPError loadError = new TPError("Didn't find valid adv.Show Failed");
                    loadError.setErrorCode("" + adError.code);
                    loadError.setErrorMessage(adError.message);
                    if (mShowListener != null) {
                        mShowListener.onAdVideoError(loadError);
                    }
                }

                @Override
                public void onVideoCompleted() {
                }
            });
        }
    }

    @Override
    public void clean() {


    }


}
