/*
 * Hook that decides, for each bridge method call, whether to intercept it.
 */
package app.bridge;

import org.json.JSONObject;

/**
 * JavaBridge拦截器
 */
public interface JsCallFilter {
    boolean shouldIntercept(String methodName, JSONObject paramJson, String requestId);
}
