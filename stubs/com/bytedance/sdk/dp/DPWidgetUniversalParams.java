// Stand-in for the content SDK's universal-interface video parameters.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public class DPWidgetUniversalParams {
    public String mScene = "";
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public ArticleLevel mArticleLevel = ArticleLevel.LEVEL_0;
    public IDPUniversalListener mListener;
    public IDPAdListener mAdListener;

    public enum ArticleLevel {
        LEVEL_0(0), LEVEL_1(1);

        private final int level;

        ArticleLevel(int level) {
            this.level = level;
        }

        public int getLevel() {
            return level;
        }
    }

    /** Host callbacks of the universal interface request. */
    public static abstract class IDPUniversalListener {
        public void onDPRequestStart(Map<String, Object> map) {
        }

        public void onDPRequestSuccess(List<Map<String, Object>> list) {
        }

        public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
        }
    }
}
