// Stand-in for the RangersAppLog SDK's AppLog entry (com.bytedance.applog): ids, header, events, ALink listener.
package com.bytedance.applog;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.alink.AlinkManager;
import app.alink.LinkDispatcher;

public final class AppLog {
    private static InitConfig config;
    private static String did = "";
    private static JSONObject header;
    private static JSONObject tracerData;
    private static boolean encryptAndCompress;
    private static IHeaderCustomTimelyCallback headerCustomCallback;
    private static final List<IDataObserver> observers = new ArrayList<>();
    private static final List<Object[]> events = new ArrayList<>();

    private AppLog() {
    }

    /** Starts the log: takes the aid and channel from the config, makes a device id and the header. */
    public static synchronized void init(Context context, InitConfig initConfig) {
        config = initConfig;
        // A new random id on each init in this stub, unlike the real SDK, which registers the
        // device id with its server.
        did = UUID.randomUUID().toString();
        header = new JSONObject();
        try {
            header.put("aid", initConfig.getAid());
            header.put("channel", initConfig.getChannel());
            header.put("device_id", did);
        } catch (JSONException ignored) {
        }
        for (IDataObserver observer : new ArrayList<>(observers)) {
            observer.onIdLoaded(did, "", "");
        }
    }

    public static String getAid() {
        return config == null ? "" : config.getAid();
    }

    public static String getDid() {
        return did;
    }

    public static JSONObject getHeader() {
        return header;
    }

    public static boolean getEncryptAndCompress() {
        return encryptAndCompress;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void addDataObserver(IDataObserver observer) {
        observers.add(observer);
    }

    /**
     * Always null in this stub, since nothing here sets it.
     */
    public static IHeaderCustomTimelyCallback getHeaderCustomCallback() {
        return headerCustomCallback;
    }

    public static void setTracerData(JSONObject data) {
        tracerData = data;
    }

    public static synchronized void onEventV3(String event, Bundle params) {
        events.add(new Object[]{event, params});
    }

    /** Hands the queued events on; this stand-in has no collector, so they are dropped. */
    public static synchronized void flush() {
        // This stub drops the queued events; the real SDK uploads them.
        events.clear();
    }

    /** The app registers its deep-link listener here; the ALink manager and dispatcher report to it. */
    public static void setALinkListener(IALinkListener listener) {
        AlinkManager.INSTANCE.setListener(listener);
        LinkDispatcher.Companion.setListener(listener);
    }
}
