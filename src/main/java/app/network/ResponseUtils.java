/*
 * Reads a response body as a string, a JSON object or a JSON array, and copies headers into a map.
 * Each body reader returns null instead of throwing when the body is null or cannot be read or
 * parsed.
 */
package app.network;

import b3.c_2;
import b3.d_2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response内容读取辅助
 */
abstract class ResponseUtils {
    public static String getBodyString(d_2 body) {
        if (body == null) return null;
        String result = null;
        try {
            result = body.A();
        } catch (Throwable t) {
        }
        return result;
    }

    public static Map<String, String> getHeaders(c_2 response) {
        Map<String, String> result = null;
        // Returns null, not an empty map, when there is no response or response.B() is null. A
        // repeated name keeps the value at its later index.
        if (response != null && response.B() != null) {
            result = new HashMap<>();
            int heards = response.B().a();
            for (int i = 0; i < heards; i++) {
                String key = response.B().b(i);
                String val = response.B().f(i);
                result.put(key, val);
            }
        }
        return result;
    }

    public static JSONObject getBodyJson(d_2 body) {
        if (body == null) return null;
        try {
            String response = getBodyString(body);
            // A null string from getBodyString makes the constructor throw; the exception is
            // caught, and the method returns null.
            JSONObject jso = new JSONObject(response);
            return jso;
        } catch (Throwable t) {
        }
        return null;
    }

    public static JSONArray getBodyArray(d_2 body) {
        if (body == null) return null;
        try {
            String response = getBodyString(body);
            JSONArray jsa = new JSONArray(response);
            return jsa;
        } catch (Throwable t) {
        }
        return null;
    }
}
