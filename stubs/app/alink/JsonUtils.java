// Stand-in for the RangersAppLog JSON helpers (renamed into app.alink).
package app.alink;

import org.json.JSONObject;

import java.util.Map;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The value under key when it has the asked type, else the default. */
    public static <T> T getValue(JSONObject json, String key, T defaultValue, Class<T> type) {
        if (json == null) {
            return defaultValue;
        }
        Object value = json.opt(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    /** The addresses events are sent to. */
    public static String[] getUrls(AppContext appContext, Map<String, Object> headerMap, boolean encrypt) {
        return appContext.uriConfig.getSendUris();
    }
}
