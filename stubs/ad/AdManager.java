// Stand-in for the content SDK's ad manager: registers host ad listeners, loads draw ads, releases a request's ads.
package ad;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.widget.AppContextProvider;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public Map<String, IDPAdListener> adListeners = new ConcurrentHashMap<>();
    private final Map<Integer, List<AdResult>> loaded = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Registers the host's listener for this request; the ads themselves load when a cell asks. */
    public void requestAd(int type, AdRequestBuilder request, IDPAdListener listener) {
        if (request != null && listener != null) {
            adListeners.put(request.getListenerKey(), listener);
        }
    }

    /** Loads one ad for the request; a request without a code id fails. */
    public void loadDrawAd(final AdRequestBuilder request, AdParams params, final AdLoadCallback.Listener listener) {
        if (request == null || TextUtils.isEmpty(request.getAdId())) {
            handler.post(() -> listener.onAdError(-1, "ad code id is empty"));
            return;
        }
        final AdResult result = new AdResult(AppContextProvider.getContext(), request, params);
        synchronized (loaded) {
            List<AdResult> list = loaded.get(request.getRequestId());
            if (list == null) {
                list = new ArrayList<>();
                loaded.put(request.getRequestId(), list);
            }
            list.add(result);
        }
        handler.post(() -> listener.onAdLoaded(Collections.singletonList(result)));
    }

    public void release(int requestId) {
        List<AdResult> list;
        synchronized (loaded) {
            list = loaded.remove(requestId);
        }
        if (list != null) {
            for (AdResult result : list) {
                result.destroy();
            }
        }
        adListeners.remove(String.valueOf(requestId));
    }
}
