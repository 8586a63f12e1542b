/*
 * Turns the url, tag, headers and params inherited from BaseRequest into a request object and runs
 * it asynchronously on the client taken from NetClient. onStart is posted to the main handler, and
 * the outcome goes to a ResponseCallback, which handles retries and delivery.
 */
package app.network;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import b3.a0_2;
import b3.b0_2;
import b3.b_2;
import b3.e0_2;
import b3.v_2;
import b3.x_2;

import base.BaseRequest;

import app.widget.AppContextProvider;

import http.NetClient;

import java.util.Map;

import listener.RequestCallback;

/**
 * 异步网络请求
 */
public class ApiRequest extends BaseRequest<ApiRequest> {
    private final a0_2 jsonMediaType = a0_2.a("application/json;charset=utf-8");

    b0_2 client = NetClient.getInstance().getClient();

    private Context context = AppContextProvider.getContext();

    Handler mainHandler = NetClient.getInstance().getHandler();

    /**
     * 构建请求实体
     */
    private e0_2 buildRequest() {
        e0_2.a_2 builder = new e0_2.a_2();
        builder.f(this.url);
        if (this.tag != null) {
            builder.e(this.tag);
        }
        // Headers and the form body are attached only when their maps are non-empty, so an empty
        // params map leaves the request without a body.
        if (this.headers != null && !this.headers.isEmpty()) {
            x_2 headers = toHeaders(this.headers);
            if (headers != null) {
                builder.c(headers);
            }
        }
        if (this.params != null && !this.params.isEmpty()) {
            b_2 body = toFormBody(this.params);
            if (body != null) {
                builder.a(body);
            }
        }
        return builder.i();
    }


    /**
     * 构建请求实体-FormBody
     */
    private b_2 toFormBody(Map<String, String> fields) {
        // Entries with a null or empty key are skipped, and null values become empty strings. Any
        // exception makes this return null, and buildRequest then sends no body.
        try {
            v_2.a_2 builder = new v_2.a_2();
            for (String key : fields.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    String value = fields.get(key);
                    if (null == value) {
                        value = "";
                    }
                    builder.a(key, value);
                }
            }
            return builder.b();
        } catch (Throwable t) {
        }
        return null;
    }

    private x_2 toHeaders(Map<String, String> headers) {
        x_2.a_2 builder = new x_2.a_2();
        if (headers == null || headers.isEmpty()) {
            return null;
        }
        for (String key : headers.keySet()) {
            builder.b(key, headers.get(key));
        }
        return builder.c();
    }

    /**
     * onStart is posted before the call is issued. Because both use the same main handler, onStart
     * runs ahead of the DeliverRunnable that carries onSuccess.
     */
    public void enqueue(final RequestCallback callback) {
        e0_2 request = buildRequest();
        if (callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onStart(ApiRequest.this);
                }
            });
        }
        // 异步访问
        client.f(request).i(new ResponseCallback(this, callback));
    }
}
