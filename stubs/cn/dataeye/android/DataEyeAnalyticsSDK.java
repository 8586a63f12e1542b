// Stand-in for the DataEye analytics SDK: keeps every event and user property it is given (readable by a run) and logs them; it sends nothing.
package cn.dataeye.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DataEyeAnalyticsSDK {

    private static final String TAG = "DataEye";

    public enum AutoTrackEventType { APP_INSTALL, APP_START, APP_END, APP_CRASH }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    /** One event as it was kept: its name and all its properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return name + " " + properties;
        }
    }

    private static final Map<String, DataEyeAnalyticsSDK> INSTANCES = new HashMap<>();
    private static boolean sTrackLog;
    private static boolean sCrashHandlerSet;

    private final DataEyeConfig config;
    private final SharedPreferences store;
    private final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private DynamicSuperPropertiesTracker dynamicTracker;
    private int flushed;

    private DataEyeAnalyticsSDK(DataEyeConfig config) {
        this.config = config;
        this.store = config.context.getSharedPreferences("dataeye_" + config.appId, Context.MODE_PRIVATE);
    }

    public static synchronized DataEyeAnalyticsSDK sharedInstance(DataEyeConfig config) {
        DataEyeAnalyticsSDK instance = INSTANCES.get(config.appId);
        if (instance == null || instance.config.context != config.context) {
            instance = new DataEyeAnalyticsSDK(config);
            INSTANCES.put(config.appId, instance);
        }
        return instance;
    }

    /** The stand-in keeps the device clock: it reaches no time server. */
    public static void calibrateTimeWithNtp(String server) {
    }

    public static void enableTrackLog(boolean enable) {
        sTrackLog = enable;
    }

    public String getDistinctId() {
        String id = store.getString("distinct_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            store.edit().putString("distinct_id", id).apply();
        }
        return id;
    }

    public String getDeviceId() {
        String id = Settings.Secure.getString(config.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? getDistinctId() : id;
    }

    public void setSuperProperties(JSONObject properties) {
        synchronized (superProperties) {
            merge(superProperties, properties);
        }
    }

    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        this.dynamicTracker = tracker;
    }

    public void user_set(JSONObject properties) {
        synchronized (userProperties) {
            merge(userProperties, properties);
        }
        log("user_set " + properties);
    }

    public void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        synchronized (superProperties) {
            merge(all, superProperties);
        }
        if (dynamicTracker != null) {
            merge(all, dynamicTracker.getDynamicSuperProperties());
        }
        merge(all, properties);
        Event event = new Event(eventName, all);
        events.add(event);
        log("track " + event);
    }

    public void track(DataEyeFirstEvent event) {
        String key = "first_" + event.eventName + "_" + event.firstCheckId;
        if (store.getBoolean(key, false)) {
            return;
        }
        store.edit().putBoolean(key, true).apply();
        track(event.eventName, event.properties);
    }

    /** Lets a page's script track events: DataEye.track(name, propertiesJson). */
    public void setJsBridge(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void track(String eventName, String properties) {
                try {
                    DataEyeAnalyticsSDK.this.track(eventName, new JSONObject(properties));
                } catch (JSONException e) {
                    DataEyeAnalyticsSDK.this.track(eventName, new JSONObject());
                }
            }
        }, "DataEye");
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        if (types.contains(AutoTrackEventType.APP_INSTALL) && !store.getBoolean("installed", false)) {
            store.edit().putBoolean("installed", true).apply();
            track(AutoTrackEventType.APP_INSTALL.name(), new JSONObject());
        }
        final boolean start = types.contains(AutoTrackEventType.APP_START);
        final boolean end = types.contains(AutoTrackEventType.APP_END);
        if ((start || end) && config.context instanceof Application) {
            ((Application) config.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                private int started;

                @Override
                public void onActivityStarted(Activity activity) {
                    if (started++ == 0 && start) {
                        track(AutoTrackEventType.APP_START.name(), new JSONObject());
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if (started > 0 && --started == 0 && end) {
                        track(AutoTrackEventType.APP_END.name(), new JSONObject());
                    }
                }

                @Override public void onActivityCreated(Activity activity, Bundle state) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        }
        if (types.contains(AutoTrackEventType.APP_CRASH)) {
            setCrashHandler(this);
        }
    }

    private static synchronized void setCrashHandler(final DataEyeAnalyticsSDK sdk) {
        if (sCrashHandlerSet) {
            return;
        }
        sCrashHandlerSet = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("reason", String.valueOf(error));
                } catch (JSONException ignored) {
                }
                sdk.track(AutoTrackEventType.APP_CRASH.name(), properties);
                sdk.flush();
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
    }

    /** Marks the kept events as sent, writing each one not yet sent to the log. */
    public void flush() {
        // Nothing goes to the server address in the config: the real SDK's flush uploads pending
        // events, while this one only writes them to the log.
        synchronized (events) {
            for (int i = flushed; i < events.size(); i++) {
                Log.i(TAG, "sent " + events.get(i));
            }
            flushed = events.size();
        }
    }

    /** Every event tracked so far, oldest first. */
    public List<Event> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The user properties set so far. */
    public JSONObject getUserProperties() {
        synchronized (userProperties) {
            return copy(userProperties);
        }
    }

    private void log(String message) {
        if (sTrackLog || config.mode == DataEyeConfig.ModeEnum.DEBUG) {
            Log.d(TAG, message);
        }
    }

    private static JSONObject copy(JSONObject source) {
        JSONObject target = new JSONObject();
        merge(target, source);
        return target;
    }

    private static void merge(JSONObject target, JSONObject source) {
        if (source == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
