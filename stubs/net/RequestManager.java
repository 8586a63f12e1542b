// Stand-in for the content SDK's request manager (one class for net./api./app.network.RequestManager): serves the items its feed holds, each once, in pages, on the main thread.
package net;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apiparams.RequestBuilder;
import app.helper.DeviceUtils;
import app.widget.SdkGlobals;
import response.ApiResponse;

public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    private static final int UNIVERSAL_COUNT = 10;
    private final List<JSONObject> feed = new ArrayList<>();
    private int served;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    /** New content arriving at the feed. */
    public synchronized void publish(JSONObject item) {
        feed.add(item);
    }

    /** The common parameters every feed request carries. */
    public Map<String, String> getParams(String category) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("app_id", SdkGlobals.appId);
        params.put("device_id", DeviceUtils.getDeviceId());
        params.put("os", "android");
        if (category != null) {
            params.put("category", category);
        }
        return params;
    }

    public void fetchLiveCard(boolean refresh, int count, RequestCallback<ApiResponse> callback) {
        deliver(next(count), callback);
    }

    public void requestUniversal(RequestCallback<ApiResponse> callback, RequestBuilder request) {
        deliver(next(UNIVERSAL_COUNT), callback);
    }

    public void fetchPreloadItem(RequestCallback<ApiResponse> callback) {
        deliver(next(1), callback);
    }

    private synchronized JSONArray next(int count) {
        JSONArray page = new JSONArray();
        while (served < feed.size() && page.length() < count) {
            page.put(feed.get(served++));
        }
        return page;
    }

    private void deliver(final JSONArray page, final RequestCallback<ApiResponse> callback) {
        handler.post(() -> callback.onSuccess(new ApiResponse(page)));
    }
}
