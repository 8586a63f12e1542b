// Stand-in for the TradPlus SDK: its error codes.
package com.tradplus.ads.open;

public class TradPlusSdk {
    public static final int ERROR_NO_UNIT = 1001;
    public static final int ERROR_NOT_READY = 1002;
}
