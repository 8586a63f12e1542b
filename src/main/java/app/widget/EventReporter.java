/*
 * Lazily created singleton that turns a category, tag and JSON params into one analytics event,
 * taking the scene from the params.
 */
package app.widget;

import android.text.TextUtils;

import app.event.EventBuilder;
import app.helper.JsonUtils;

import org.json.JSONObject;

public class EventReporter {
    private static volatile EventReporter instance;

    private EventReporter() {
    }

    /**
     * Double-checked locking: the volatile field lets other threads see the fully constructed
     * instance, and the second null check inside the lock stops two threads from both creating
     * one.
     */
    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    /**
     * 上报事件
     */
    public void reportEvent(String category, String tag, JSONObject params) {
        // Events with an empty or null category or tag are dropped without any report.
        if (TextUtils.isEmpty(category) || TextUtils.isEmpty(tag)) {
            return;
        }

        // scene 参数处理
        String scene = null;
        if (params != null) {
            scene = JsonUtils.getString(params, "scene", null);
        }

        // Every param, scene included, is also copied into the event; with null params the scene
        // given to create is null.
        EventBuilder.create(category, tag, scene)
                .putAll(params)
                .send();
    }
}
