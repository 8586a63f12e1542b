/*
 * Keeps one prefetched feed item, its video preloaded, that a caller can take once before a
 * configured expiry. The singleton restores a saved item from the key-value store at construction,
 * fetchLatest requests and persists a new one when none is valid, and consume hands it out and
 * wipes both memory and storage. The store holds two entries, "time" with the absolute expiry in
 * milliseconds and "data" with the item JSON in Base64.
 */
package com.bytedance.sdk.dp.proguard.event;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import app.widget.AppContextProvider;
import core.StorageProvider;
import feed.FeedItem;
import net.RequestCallback;
import net.RequestManager;
import parser.FeedItemParser;
import response.ApiResponse;
import settings.AppConfig;
import app.helper.JsonUtils;
import utils.KeyValueStore;
import utils.NetworkUtils;
import app.video.VodManager;

public class PreloadItemCache {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private volatile static PreloadItemCache sInstance;

    private FeedItem item;
    /**
     * Absolute wall-clock expiry in milliseconds; 0 means no valid item.
     */
    private long expireTime = 0;
    /**
     * Stops a second request from starting while one is in flight; both callbacks clear it.
     */
    private boolean requesting = false;
    private KeyValueStore store = StorageProvider.getStore();

    private PreloadItemCache() {
        try {
            // A stored expiry still in the future restores the item; if the data is empty or not
            // JSON, nothing is loaded and expireTime stays 0.
            long savedTime = store.getLong("time");
            if (savedTime > 0 && System.currentTimeMillis() < savedTime) {
                String base64 = store.getString("data");
                if (!TextUtils.isEmpty(base64)) {
                    String json = new String(Base64.decode(base64, Base64.DEFAULT));
                    JSONObject object = JsonUtils.parse(json);
                    if (object != null) {
                        item = FeedItemParser.parseFeedItem(object);
                        expireTime = savedTime;
                        VodManager.preload(item, getCacheDuration());
                    }
                }
            } else {
                // Expired or missing time wipes stale data, as does any exception below.
                store.clear();
                expireTime = 0;
            }
        }catch (Throwable e){
            store.clear();
            expireTime = 0;
        }
    }

    public static PreloadItemCache getInstance() {
        if (sInstance == null) {
            synchronized (PreloadItemCache.class) {
                if (sInstance == null) {
                    sInstance = new PreloadItemCache();
                }
            }
        }
        return sInstance;
    }

    public void fetchLatest() {
        // An unexpired item already held means no request is made.
        if (this.item != null && expireTime > 0 && System.currentTimeMillis() < expireTime) return;

        if (requesting) return;
        requesting = true;

        RequestManager.getInstance().fetchPreloadItem(new RequestCallback<ApiResponse>() {
            @Override
            public void onFailure(int code, String message, ApiResponse response) {
                requesting = false;
            }

            @Override
            public void onSuccess(ApiResponse response) {
                requesting = false;
                if (response == null || !response.isSuccess() || response.getItems() == null || response.getItems().isEmpty())
                    return;
                try {
                    JSONObject object = response.getItemsJson().optJSONObject(0);
                    if (object != null) {
                        item = (FeedItem) response.getItems().get(0);
                        if (item != null) {
                            long minute = AppConfig.getInstance().getPreloadExpireMinutes();
                            // minute is a long, so the product cannot overflow int; 30 minutes
                            // gives now + 1,800,000 ms.
                            PreloadItemCache.this.expireTime = System.currentTimeMillis() + (minute * 60 * 1000);
                            // Persists the raw JSON of the first item, so the constructor can
                            // rebuild it after a restart.
                            store.putString("data", Base64.encodeToString(object.toString().getBytes(), Base64.DEFAULT));
                            store.putLong("time", expireTime);
                            VodManager.preload(item, getCacheDuration());
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        });
    }

    public FeedItem consume() {
        // Returns null when nothing valid is held; an expired item is left in place rather than
        // cleared.
        if (item == null || expireTime <= 0 || System.currentTimeMillis() >= expireTime) return null;
        FeedItem feedItem = item;
        item = null;
        expireTime = 0;
        // Clearing storage makes the item one-shot across restarts as well as in memory.
        store.clear();
        return feedItem;
    }

    /**
     * Maps the network type code to a configured preload duration: 1 to 2G, 3 to 5G, 4 to 4G, 5
     * and 6 to 3G, and any other code to the Wi-Fi value.
     */
    public long getCacheDuration() {
        int netWorkClass = NetworkUtils.getNetworkType(AppContextProvider.getContext());
        switch (netWorkClass) {
            case 1:
                return AppConfig.getInstance().get2gCacheDuration();
            case 3:
                return AppConfig.getInstance().get5gCacheDuration();
            case 4:
                return AppConfig.getInstance().get4gCacheDuration();
            case 5:
            case 6:
                return AppConfig.getInstance().get3gCacheDuration();
            default:
                return AppConfig.getInstance().getWifiCacheDuration();
        }
    }

}
