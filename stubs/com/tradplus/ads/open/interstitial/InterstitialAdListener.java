// Stand-in for the TradPlus SDK: the app's listener of an interstitial.
package com.tradplus.ads.open.interstitial;

import com.tradplus.ads.open.FullScreenAdListener;

public interface InterstitialAdListener extends FullScreenAdListener {
}
