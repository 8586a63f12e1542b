/*
 * Starts a performance-monitoring SDK with fixed identifiers and the two static arrays below, one
 * of package-name prefixes and one of native library file names.
 */
package app.helper;

import app.apm.ApmSdk;
import app.widget.AppContextProvider;

public abstract class ApmHelper {
    private static final String[] apmPackages = {
            "com.bytedance.sdk.dp",
            "com.bytedance.sdk.adtnc",
            "com.ss.ttvideoengine",
            "com.ss.ttm",
            "com.ss.mediakit",
            "com.onething",
    };
    private static final String[] apmLibraries = {
            "libavmdl.so",
            "libttmplayer.so",
            "libvideodec.so",
            "libttopenssl.so",
    };

    /**
     * Any failure during init is logged and swallowed, so it does not propagate to the caller.
     */
    public static void initApm() {
        try {
            ApmSdk.init(AppContextProvider.getContext(),
                    "214182",
                    2913L,
                    "2.9.1.3",
                    apmPackages,
                    apmLibraries);
        } catch (Throwable e) {
            LogUtil.error("APMHelper", "apm init error, check ignore", e);
        }
    }

}
