/*
 * Holds process-wide SDK settings and callbacks in public static fields that other code assigns
 * and reads directly. Supplies a default privacy controller when none has been set.
 */
package app.widget;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPUser;
import com.bytedance.sdk.dp.IDPPrivacyController;
import com.bytedance.sdk.dp.IDPToastController;

import app.model.SdkDataProvider;

public abstract class SdkGlobals {
    public static int themeMode = 0;
    public static boolean initialized;
    public static DPUser user = null;

    public static DPSdkConfig.InitListener initListener;
    public static DPSdkConfig.LiveConfig liveConfig;
    public static DPSdkConfig.LuckConfig luckConfig;
    public static SdkDataProvider delegate;
    public static IDPToastController toastController;
    public static boolean enabled;
    public static boolean debug;
    public static String appId;
    public static String appName;
    public static String channel;
    public static String extraInfoA;
    public static String extraInfoB;
    public static String extraInfoC;
    public static IDPPrivacyController privacyController;

    /**
     * The field is read once into a local, so the null check and the return use the same value
     * even if another thread reassigns it in between.
     */
    public static IDPPrivacyController getPrivacyController() {
        IDPPrivacyController controller = privacyController;
        return controller == null ? DefaultPrivacyController.getInstance() : controller;
    }

    /**
     * Fallback controller that keeps all behaviour inherited from IDPPrivacyController; it is
     * created on first request and the same object is returned afterwards.
     */
    private static class DefaultPrivacyController extends IDPPrivacyController {
        private static DefaultPrivacyController instance;

        static DefaultPrivacyController getInstance() {
            if (instance == null) {
                instance = new DefaultPrivacyController();
            }
            return instance;
        }
    }
}
