// Stand-in for the content SDK's request base: url, tag, headers, form params, retries, failure delivery on the main thread.
package base;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import listener.RequestCallback;

public class BaseRequest<T extends BaseRequest> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public String url;
    public Object tag;
    public Map<String, String> headers;
    public Map<String, String> params;
    public int maxRetryCount;
    public int retryCount;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T header(String name, String value) {
        if (headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(name, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T param(String name, String value) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(name, value);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T retry(int count) {
        maxRetryCount = count;
        return (T) this;
    }

    public void notifyFailure(final RequestCallback callback, final int code, final String message, final Throwable error) {
        if (callback != null) {
            MAIN.post(() -> callback.onFailure(BaseRequest.this, code, message, error));
        }
    }
}
