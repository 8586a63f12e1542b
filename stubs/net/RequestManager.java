// Stand-in for the content SDK's request manager: serves the items its feed holds, each once, in pages, on the main thread.
package net;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import response.ApiResponse;

public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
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

    public void fetchLiveCard(boolean refresh, int count, RequestCallback<ApiResponse> callback) {
        deliver(next(count), callback);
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
