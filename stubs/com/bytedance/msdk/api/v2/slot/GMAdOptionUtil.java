// Stand-in for the GroMore mediation SDK: the GDT and Baidu network options of a request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static GDTOption.Builder getGMAdSlotGDTOption() {
        return new GDTOption.Builder();
    }

    public static BaiduOption.Builder getGMAdSlotBaiduOption() {
        return new BaiduOption.Builder();
    }

    public static class GDTOption {
        public static class Builder {
            public GDTOption build() {
                return new GDTOption();
            }
        }
    }

    public static class BaiduOption {
        public static class Builder {
            public BaiduOption build() {
                return new BaiduOption();
            }
        }
    }
}
