package com.lanvanex.ads.adapter;

import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the load and show listeners of each placement, so an ad's events reach the listener
 * registered for its placementId.
 */
public class InterstitialCallbackRouter {
    private static InterstitialCallbackRouter sInstance;
    private final Map<String, TPLoadAdapterListener> loadListeners = new HashMap<>();
    private final Map<String, TPShowAdapterListener> showListeners = new HashMap<>();

    public synchronized static InterstitialCallbackRouter getInstance() {
        if (sInstance == null) {
            sInstance = new InterstitialCallbackRouter();
        }
        return sInstance;
    }

    public void addListener(String placementId, TPLoadAdapterListener listener) {
        loadListeners.put(placementId, listener);
    }

    public TPLoadAdapterListener getListener(String placementId) {
        return loadListeners.get(placementId);
    }

    public void addShowListener(String placementId, TPShowAdapterListener listener) {
        showListeners.put(placementId, listener);
    }

    public TPShowAdapterListener getShowListener(String placementId) {
        return showListeners.get(placementId);
    }

    public void removeListeners(String placementId) {
        loadListeners.remove(placementId);
        showListeners.remove(placementId);
    }
}
