// Stand-in for the TradPlus SDK: the self-rendered native ad's parts (not used by express ads).
package com.tradplus.ads.base.adapter.nativead;

public class TPNativeAdView {
}
