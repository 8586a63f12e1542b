// Stand-in for the content SDK's AppLog event builder (create(category, event, scene).putX(..).send()).
package app.event;

import android.util.Log;

import org.json.JSONObject;

import java.util.Iterator;

public class EventBuilder {
    private final String category;
    private final String event;
    private final String scene;
    private final JSONObject params = new JSONObject();

    private EventBuilder(String category, String event, String scene) {
        this.category = category;
        this.event = event;
        this.scene = scene;
    }

    public static EventBuilder create(String category, String event, String scene) {
        return new EventBuilder(category, event, scene);
    }

    public EventBuilder putString(String key, String value) {
        return put(key, value);
    }

    public EventBuilder putLong(String key, long value) {
        return put(key, value);
    }

    public EventBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public EventBuilder putAll(JSONObject values) {
        if (values != null) {
            for (Iterator<String> it = values.keys(); it.hasNext(); ) {
                String key = it.next();
                put(key, values.opt(key));
            }
        }
        return this;
    }

    private EventBuilder put(String key, Object value) {
        try {
            params.put(key, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    /** Hands the event to the log, as the SDK's AppLog queue would. */
    public void send() {
        try {
            params.put("category", category);
            params.put("scene", scene);
        } catch (Exception ignored) {
        }
        Log.i("AppLog", event + " " + params);
    }
}
