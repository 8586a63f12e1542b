package app.bridge;

import android.webkit.WebView;

import com.bytedance.novel.proguard.nn;

import org.json.JSONObject;

/**
 * JsBridge的基础接口定义
 */
public interface JsBridge {
    /**
     * 提供WebView给bridge，用来发送jsb call，bridge通过WebView执行js中的方法，使用js sdk中定义的jsb call的方式进行
     *
     * @return 是否处理了这个WebView
     */
    boolean bindWebView(WebView webView);

    /**
     * 提供一个jsb call给bridge进行执行，并且返回执行结果
     * 如果bridge不想同步返回结果，可以返回null，然后使用sendEvent来异步返回结果
     *
     * @param name            jsb call的名字
     * @param params          jsb call的参数
     * @param jsbridgeContext jsb call所在的jsbridge实例
     * @return jsb call的执行结果，如果返回null，则会使用sendEvent来异步返回结果
     */
    nn handleCall(String name, JSONObject params, JsbridgeContext jsbridgeContext);

    /**
     * bridge是否支持jsb call的异步执行结果返回
     */
    boolean isAsync();

    /**
     * bridge异步返回jsb call的执行结果
     *
     * @param name            jsb call的名字
     * @param value           执行结果
     * @param jsbridgeContext jsb call所在的jsbridge实例
     */
    void sendEvent(String name, JSONObject value, JsbridgeContext jsbridgeContext);
}
