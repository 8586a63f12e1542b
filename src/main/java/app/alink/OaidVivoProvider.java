/*
 * Supplies OAID values through a VivoIdentifier that is created and preloaded when the provider is
 * built. Support is decided by a system property whose key is decoded from Base64 once, at class
 * load.
 */
package app.alink;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Base64;
import android.util.Log;

import com.bytedance.dr.VivoIdentifier;

public final class OaidVivoProvider implements OaidProvider {
    public static final String propertyKey;
    public static final LazyValue<Boolean> supportedCheck;

    public VivoIdentifier identifier;

    static {
        String str;
        try {
            // Flag 2 is Base64.NO_WRAP; if decoding fails the key is an empty string.
            str = new String(Base64.decode("cGVyc2lzdC5zeXMuaWRlbnRpZmllcmlkLnN1cHBvcnRlZA==".getBytes("UTF-8"), 2));
        } catch (Exception ignored) {
            str = "";
        }
        propertyKey = str;
        // The check is true only when the property reads exactly "1". A missing property defaults
        // to "0", and any Throwable from the call gives false.
        supportedCheck = new LazyValue() {
            @Override // app.alink.LazyValue
            public Object compute(Object[] args) {
                String key = OaidVivoProvider.propertyKey;
                try {
                    return "1".equals(SystemProperties.get(key, "0"));
                } catch (Throwable ignored) {
                    return false;
                }
            }
        };
    }

    /**
     * If creation or preloading throws, the error is reported and identifier may stay null, in
     * which case getOaid returns null.
     */
    public OaidVivoProvider(Context context) {
        try {
            VivoIdentifier vivoIdentifier = new VivoIdentifier();
            this.identifier = vivoIdentifier;
            vivoIdentifier.preloadOaid(context);
        } catch (Throwable e) {
            ErrorLog.report("OaidVivo", Log.getStackTraceString(e), null);
        }
    }

    @Override // app.alink.OaidProvider
    public boolean isSupported(Context context) {
        return supportedCheck.get().booleanValue();
    }

    public static boolean isDeviceSupported() {
        return supportedCheck.get().booleanValue();
    }

    @Override // app.alink.OaidProvider
    public OaidResult getOaid(Context context) {
        VivoIdentifier vivoIdentifier = this.identifier;
        if (vivoIdentifier == null) {
            return null;
        }
        return vivoIdentifier.getOaid(context);
    }
}
