// Stand-in for the TradPlus SDK: the app-wide switch for asking before a download ad downloads.
package com.tradplus.ads.base.adapter;

public class TPDownloadConfirm {
    private static final TPDownloadConfirm INSTANCE = new TPDownloadConfirm();

    public static TPDownloadConfirm getInstance() {
        return INSTANCE;
    }

    public boolean isToutiaoConfirmDownload() {
        return true;
    }
}
