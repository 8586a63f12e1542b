// Stand-in for the TradPlus SDK: an interstitial unit that loads its waterfall and shows the loaded full-screen adapter's ad, forwarding impression and close.
package com.tradplus.ads.open.interstitial;

import android.content.Context;

import com.tradplus.ads.open.FullScreenAd;
import com.tradplus.ads.open.TradPlusSdk;

public class TPInterstitial extends FullScreenAd<InterstitialAdListener> {
    public TPInterstitial(Context context, String unitId) {
        super(context, unitId, TradPlusSdk.FORMAT_INTERSTITIAL, false);
    }
}
