// Stand-in for the TradPlus SDK: a network's init manager, which remembers initialised app ids and merges concurrent inits.
package com.tradplus.ads.base.adapter;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TPInitMediation {
    private static final Set<String> INITED = new HashSet<>();
    private static final Map<String, List<InitCallback>> PENDING = new HashMap<>();

    public abstract void initSDK(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras, InitCallback callback);

    public abstract String getNetworkVersionName();

    public abstract String getNetworkVersionCode();

    public void suportGDPR(Context context, Map<String, Object> mediationParams) {
    }

    public static synchronized boolean isInited(String appId) {
        return INITED.contains(String.valueOf(appId));
    }

    public static synchronized void removeInited(String appId) {
        INITED.remove(String.valueOf(appId));
    }

    /** Saves the callback; true when an init of this app id is already under way. */
    public static synchronized boolean hasInit(String appId, InitCallback callback) {
        String key = String.valueOf(appId);
        List<InitCallback> waiting = PENDING.get(key);
        boolean running = waiting != null;
        if (waiting == null) {
            waiting = new ArrayList<>();
            PENDING.put(key, waiting);
        }
        waiting.add(callback);
        return running;
    }

    /** Ends the init of the app id and answers every saved callback. */
    public static void sendResult(String appId, boolean success) {
        List<InitCallback> waiting;
        synchronized (TPInitMediation.class) {
            String key = String.valueOf(appId);
            if (success) INITED.add(key);
            waiting = PENDING.remove(key);
        }
        if (waiting == null) return;
        for (InitCallback callback : waiting) {
            if (callback == null) continue;
            if (success) callback.onSuccess();
            else callback.onFailed("", "init failed");
        }
    }

    public interface InitCallback {
        void onSuccess();

        void onFailed(String code, String msg);
    }
}
