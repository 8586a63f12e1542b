// Stand-in for the content SDK's live-card widget parameters, filled by the host.
package com.bytedance.sdk.dp;

import java.util.Map;

public class DPWidgetLiveCardParams {
    public String mScene = "";
    public String mLiveCardCodeId = "";
    public boolean mShowRefreshAnim = true;
    public int mPadding;
    public IDPLiveCardListener mListener;
    public IDPAdListener mAdListener;

    /** Host callbacks of the live card. */
    public static abstract class IDPLiveCardListener {
        public void onDPRefreshFinish() {
        }

        public void onDPLiveCardScrollTop(Map<String, Object> map) {
        }
    }
}
