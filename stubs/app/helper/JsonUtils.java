// Stand-in for the content SDK's JSON helper (one class for app.helper./utils.JsonUtils).
package app.helper;

import org.json.JSONObject;

public class JsonUtils {
    public static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getString(JSONObject json, String key, String def) {
        return json == null ? def : json.optString(key, def);
    }
}
