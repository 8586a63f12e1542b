/*
 * Handles the outcome of an ApiRequest call. Failures go through a retry-or-fail check, while
 * successes are parsed into the type the callback asks for and posted to the main handler as a
 * DeliverRunnable. retryCount lives on the request, so it keeps growing across every retry of that
 * one request.
 */
package app.network;

import b3.c_2;
import b3.j_2;
import b3.k_2;

import base.RequestResult;

import listener.RequestCallback;

import java.io.IOException;
import java.net.SocketException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 响应回调代理
 */
class ResponseCallback implements k_2 {
    final ApiRequest request;
    final RequestCallback callback;

    ResponseCallback(ApiRequest request, RequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void a(j_2 call, IOException e) {
        int retryMax = this.request.maxRetryCount;
        int retryCur = this.request.retryCount;
        // 达到重试次数或网络异常时直接失败
        if (e instanceof SocketException || call.d() || retryCur >= retryMax || retryMax <= 0) {
            String msg = "unknown";
            if (e != null) {
                msg += ":" + e.toString();
            }
            this.request.notifyFailure(callback, -1, msg, e);
            return;
        }
        // 增加重试次数
        this.request.retryCount++;
        // 重新发起请求
        this.request.client.f(call.a()).i(this);
    }

    @Override
    public void b(j_2 call, c_2 response) {
        try {
            if (call.d()) {
                this.request.notifyFailure(callback, -1, "cancel", new IOException("Canceled!"));
                return;
            }
            if (!response.y()) {
                this.request.notifyFailure(callback, response.x(), response.z(), null);
                return;
            }
            int code = response.x();
            String table = response.z();
            // 执行解析
            RequestResult result = null;
            // The body is parsed only when a callback exists. Without one, nothing is delivered
            // and the body is simply closed in the finally block.
            if (this.callback != null) {
                Class type = this.callback.getDataType();
                Object data = null;
                // getDataType chooses the parser: JSONObject, JSONArray, or the raw string for any
                // other type. A body that fails to parse gives null data rather than an error.
                if (type == JSONObject.class) {
                    data = ResponseUtils.getBodyJson(response.C());
                } else if (type == JSONArray.class) {
                    data = ResponseUtils.getBodyArray(response.C());
                } else {
                    data = ResponseUtils.getBodyString(response.C());
                }

                result = RequestResult.create(this.request, data)
                        .code(code)
                        .message(table)
                        .headers(ResponseUtils.getHeaders(response));
                // 抛回主线程
                request.mainHandler.post(new DeliverRunnable(this, result));
            }
        } catch (Throwable t) {
            // 执行异常
            String msg = "known:" + t.toString();
            this.request.notifyFailure(callback, -1, msg, t);
        } finally {
            try {
                response.C().close();
            } catch (Throwable ignore) {
            }
        }
    }
}
