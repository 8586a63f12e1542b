/*
 * Gates and forwards calls to DPRedBridge, which it finds by reflection. initRed must run first:
 * it calls the bridge's init only when the LuckyCat class is on the classpath, EPManager is not,
 * and SdkGlobals.luckConfig enables luck. It sets the initialized flag only if that call does not
 * throw. getDrawView and notifyUserInfo do nothing unless that flag is set, and each
 * class-presence probe runs once and is cached in a tri-state int.
 */
package app.bridge2;

import android.content.Context;

import app.widget.SdkGlobals;

import draw.DrawView;

import app.helper.LogUtil;
import app.helper.ReflectUtil;

public abstract class RedHelper {
    /**
     * Set to true only by a successful initRed and never reset.
     */
    private static boolean initialized = false;

    // -1: not checked yet, 0: class present, 1: class missing
    private static int luckyCatState = -1;
    /**
     * Same encoding as luckyCatState, but for the EPManager class.
     */
    private static int epState = -1;

    public static DrawView getDrawView(Context context) {
        if (isInitialized()) {
            try {
                return (DrawView) ReflectUtil.onClass("com.bytedance.sdk.dp.DPRedBridge")
                        .method("getDrawView", Context.class).call(context);
            } catch (Throwable e) {
            }
        }
        return null;
    }

    public static boolean isLuckEnabled() {
        boolean lcValid = isLuckyCatPresent();
        boolean epValid = isEpPresent();
        boolean acValid = SdkGlobals.luckConfig != null && SdkGlobals.luckConfig.mEnableLuck;
        // Same three-way test initRed uses, but it initialises nothing; with both classes present
        // it is false because epValid is true.
        return lcValid && !epValid && acValid;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initRed() {
        boolean lcValid = isLuckyCatPresent();
        boolean epValid = isEpPresent();
        boolean acValid = SdkGlobals.luckConfig != null && SdkGlobals.luckConfig.mEnableLuck;
        LogUtil.debug("RRedHelper", "red init start: " + lcValid + ", " + epValid + ", " + acValid);
        if (lcValid && !epValid && acValid) {
            try {
                ReflectUtil.onClass("com.bytedance.sdk.dp.DPRedBridge").method("init").call();
                // Reached only when init returned without throwing, so a failed init leaves the
                // helper disabled and later calls return null or do nothing.
                initialized = true;
            } catch (Throwable e) {
                LogUtil.warning("RRedHelper", "red init error: ", e);
            }
        }
        LogUtil.debug("RRedHelper", "red init: " + initialized);
    }

    public static void notifyUserInfo() {
        if (isInitialized()) {
            try {
                ReflectUtil.onClass("com.bytedance.sdk.dp.DPRedBridge").method("notifyUserInfo").call();
            } catch (Throwable t) {

            }
        }
    }

    public static boolean isLuckyCatPresent() {
        // The probe runs only on the first call; later calls read the cached 0 or 1.
        if (luckyCatState < 0) {
            try {
                Class.forName("com.bytedance.ug.product.luckycat.api.LuckyCatToBSDK");
                luckyCatState = 0;
            } catch (ClassNotFoundException e) {
                luckyCatState = 1;
            }
        }
        return luckyCatState == 0;
    }

    public static boolean isEpPresent() {
        if (epState < 0) {
            try {
                Class.forName("com.bytedance.pangolin.empower.EPManager");
                epState = 0;
            } catch (ClassNotFoundException e) {
                epState = 1;
            }
        }
        return epState == 0;
    }

}
