// Stand-in for the RangersAppLog header-to-JSON helper (renamed into app.alink).
package app.alink;

import org.json.JSONObject;

import java.util.Map;

public final class JsonUtils2 {
    private JsonUtils2() {
    }

    /** Null when the map is missing or holds a value JSON can't take. */
    public static JSONObject toJson(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
            return json;
        } catch (Exception e) {
            return null;
        }
    }
}
