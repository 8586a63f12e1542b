// Stand-in for the content SDK's init configuration.
package com.bytedance.sdk.dp;

/**
 * This stub has no Builder and no settings of its own, unlike the SDK's config.
 */
public class DPSdkConfig {
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    public static class LiveConfig {
        public String mAppName;
        public String mAppId;
        public String mLicenseName;
    }

    public static class LuckConfig {
        public boolean mEnableLuck;
    }
}
