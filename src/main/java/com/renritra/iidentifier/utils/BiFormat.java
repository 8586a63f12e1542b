/*
 * Pretty-prints a JSON object or array with a four-space indent and falls back to the untouched
 * input.
 */
package com.renritra.iidentifier.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Indents a JSON answer for the log; any other text comes back as it is.
 */
public class BiFormat {

    public static String jsonFormat(String json) {
        if (json == null) {
            return "";
        }
        // Trimmed only to check the first character; the fallbacks return the original, untrimmed
        // text, and a null input becomes "".
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                return new JSONObject(text).toString(4);
            }
            if (text.startsWith("[")) {
                return new JSONArray(text).toString(4);
            }
        } catch (JSONException e) {
            // Text that starts like JSON but fails to parse comes back unchanged.
            return json;
        }
        return json;
    }
}
