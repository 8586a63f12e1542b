/*
 * Forwards SDK start-up calls to the DPInitProxy class, which each method looks up by name at
 * runtime. Each method invokes one method on that class with its own arguments and catches any
 * Throwable. The failure is then logged, printed or turned into a default value, so no exception
 * from these calls reaches the caller.
 */
package app.bridge2;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.helper.LogUtil;
import app.helper.ReflectUtil;

public abstract class InitHelper {
    public static String getVodVersion() {
        try {
            return (String) ReflectUtil.onClass("com.bytedance.sdk.dp.DPInitProxy").method("getVodVersion").call();
        } catch (Throwable e) {
            // Any failure yields "0.0" instead of an exception, whether the class or method is
            // missing or the result is not a String (the cast sits inside the try).
            return "0.0";
        }
    }

    public static void init(Context context, DPSdkConfig config) {
        try {
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPInitProxy").method("init", Context.class, DPSdkConfig.class).call(context, config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setTokenResult(boolean success) {
        try {
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPInitProxy").method("setTokenResult", boolean.class).call(success);
        } catch (Throwable e) {
            LogUtil.error("RInitHelper", "setTokenResult reflect error: ", e);
        }
    }

    public static void preloadDraw() {
        try {
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPInitProxy").method("drawPreload").call();
        } catch (Throwable e) {
            LogUtil.error("RInitHelper", "drawPreload reflect error: ", e);
        }
    }

    public static void preloadDraw2() {
        try {
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPInitProxy").method("drawPreload2").call();
        } catch (Throwable e) {
            LogUtil.error("RInitHelper", "drawPreload2 reflect error: ", e);
        }
    }
}
