/*
 * Debug helpers: an optional yellow overlay label, an encrypted summary of device and user
 * identifiers, and reflective reads of SDK debug switches. addDebugLabel adds a label only when
 * DebugToolsReader reports that debug info should be drawn. buildDebugInfo collects device id,
 * token, user id and user type, one per line, and passes the text to encryptInfo, which generates
 * a new key on every call. DebugToolsReader turns any reflection failure into a fixed default.
 */
package app.widget;

import android.graphics.Color;
import android.util.Base64;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import app.helper.AesCipher;
import app.helper.CryptoKeys;
import app.helper.DeviceUtils;
import app.helper.DisplayUtils;
import app.helper.ReflectUtil;

public abstract class DebugUtils {
    public static Map<String, String> configMap;

    /**
     * Returns null when the container is null or debug drawing is off, so callers must null-check
     * the result; otherwise the new label is already attached, centred horizontally 50 dp below
     * the top.
     */
    public static TextView addDebugLabel(ViewGroup container) {
        if (container == null || !DebugToolsReader.isDrawDebugInfo()) {
            return null;
        }
        TextView debugLableView = new TextView(container.getContext());
        debugLableView.setTextSize(20f);
        debugLableView.setGravity(Gravity.CENTER);
        debugLableView.setTextColor(Color.YELLOW);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        lp.topMargin = DisplayUtils.dpToPx(50.0F);

        container.addView(debugLableView, lp);
        return debugLableView;
    }

    public static String buildDebugInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("did:").append(DeviceUtils.getDeviceId()).append('\n');
        builder.append("token:").append(UserSession.getInstance().getToken()).append('\n');
        builder.append("user_id:").append(UserSession.getInstance().getUserId()).append('\n');
        builder.append("user_type:").append(UserSession.getInstance().getUserType()).append('\n');
        return encryptInfo(builder.toString());
    }

    /**
     * 返回加密的debug信息字符串[ 密钥字符串 + base64(加密(debug, 密钥字符串)) ]
     */
    private static String encryptInfo(String debugInfo) {
        byte[] key = CryptoKeys.generateKey();
        String keyBase64 = CryptoKeys.toKeyString(key);
        // The key string is prepended to the Base64 ciphertext with no separator, and
        // Base64.DEFAULT inserts line breaks, so splitting the two apart depends on the length of
        // the key string.
        return keyBase64 + Base64.encodeToString(AesCipher.encrypt(debugInfo, keyBase64), Base64.DEFAULT);
    }

    public static void setConfigMap(Map<String, String> configMap) {
        DebugUtils.configMap = configMap;
    }

    /**
     * Each reader fetches a static field of the SDK debug tools class by reflection. If the class
     * or field is missing, the value has the wrong type or a null Boolean is unboxed, the catch
     * returns a default instead: API encryption on, no host, no debug drawing and no applog
     * printing.
     */
    public static abstract class DebugToolsReader {
        public static boolean isApiEncrypt() {
            try {
                return (Boolean) ReflectUtil.on("com.bytedance.sdk.dp.DPDebugTools").field("sApiEncrypt").get();
            } catch (Throwable e) {
                return true;
            }
        }

        public static String getHost() {
            try {
                return (String) ReflectUtil.on("com.bytedance.sdk.dp.DPDebugTools").field("sHost").get();
            } catch (Throwable e) {
                return null;
            }
        }

        public static boolean isDrawDebugInfo() {
            try {
                return (Boolean) ReflectUtil.on("com.bytedance.sdk.dp.DPDebugTools").field("sDrawDebugInfo").get();
            } catch (Throwable e) {
                return false;
            }
        }

        public static boolean isApplogPrint() {
            try {
                return (Boolean) ReflectUtil.on("com.bytedance.sdk.dp.DPDebugTools").field("sApplogPrint").get();
            } catch (Throwable e) {
                return false;
            }
        }
    }
}
