/*
 * Adapts the SDK widget-factory interface by forwarding every call, through reflection, to one
 * DPWidgetFactoryProxy object that is built when this class initializes. Callers use the shared
 * instance. On every call, each method looks up the proxy class and the target method by name and
 * parameter types, then invokes that method on the stored proxy object with the caller's arguments
 * unchanged. Any Throwable from the lookup or the call is caught and logged, so no exception
 * reaches the caller: methods that return a widget or a string give null instead, and void methods
 * simply return.
 */
package app.bridge2;

import com.bytedance.sdk.dp.DPUser;
import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.DPWidgetTextChainParams;
import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.DPWidgetVideoParams;
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import org.json.JSONObject;

import app.helper.LogUtil;
import app.helper.ReflectUtil;

public class ProxyWidgetFactory implements IDPWidgetFactory {
    /**
     * Holds the proxy object that every forwarding method uses as its receiver. It stays null when
     * construction fails. It must be declared above instance because static initializers run in
     * text order: this null assignment runs first, and then the constructor triggered by the next
     * line fills it in. In the reverse order, the null assignment would overwrite the proxy just
     * built.
     */
    private static Object proxyWidget = null;
    /**
     * Created eagerly during class initialization, so the proxy exists before any caller can reach
     * a method; with the constructor private, this is the only instance.
     */
    public volatile static ProxyWidgetFactory instance = new ProxyWidgetFactory();

    /**
     * Runs once, from the static initializer above, and writes the shared static field rather than
     * a per-instance one.
     */
    private ProxyWidgetFactory() {
        // The SDK proxy is created reflectively; if that fails it stays null.
        try {
            proxyWidget = ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").constructor().newInstance();
        } catch (Throwable e) {}
    }

    @Override
    public IDPWidget createDoubleFeed(DPWidgetGridParams paramsGrid) {
        // Resolved by the exact parameter type DPWidgetGridParams; createGrid below uses the same
        // type, so the two differ only in the method name looked up.
        try {
            return (IDPWidget) ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("createDoubleFeed",DPWidgetGridParams.class).invoke(proxyWidget, paramsGrid);
        } catch (Throwable e) {
            // Every method logs under this one tag and puts its own name in the message, which is
            // how log lines from different call sites are told apart.
            LogUtil.error("RWidgetFactoryHelper", "createDoubleFeed reflect error: ", e);
        }
        // Reached only when the lookup, the invocation or the cast throws, so callers must treat
        // null as "no widget created".
        return null;
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams paramsDraw) {
        try {
            // The result is cast to IDPWidget; a target returning any other type raises
            // ClassCastException, which the catch below turns into a logged null.
            return (IDPWidget) ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("createDraw",DPWidgetDrawParams.class).invoke(proxyWidget, paramsDraw);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "createDraw reflect error: ", e);
        }
        return null;
    }

    @Override
    public IDPWidget createGrid(DPWidgetGridParams paramsGrid) {
        try {
            return (IDPWidget) ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("createGrid",DPWidgetGridParams.class).invoke(proxyWidget, paramsGrid);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "createGrid reflect error: ", e);
        }
        return null;
    }

    @Override
    public IDPWidget createLiveCard(DPWidgetLiveCardParams paramsLiveCard) {
        try {
            // As in every method here, the class and method are looked up again on each call
            // rather than cached, so each request pays the lookup cost.
            return (IDPWidget) ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("createLiveCard",DPWidgetLiveCardParams.class).invoke(proxyWidget, paramsLiveCard);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "createLiveCard reflect error: ", e);
        }
        return null;
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams paramsNews) {
        try {
            // createNewsOneTab and createNewsTabs both take DPWidgetNewsParams; only the name
            // string selects which target runs.
            return (IDPWidget) ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("createNewsOneTab",DPWidgetNewsParams.class).invoke(proxyWidget, paramsNews);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "createNewsOneTab reflect error: ", e);
        }
        return null;
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams paramsNews) {
        try {
            return (IDPWidget) ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("createNewsTabs",DPWidgetNewsParams.class).invoke(proxyWidget, paramsNews);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "createNewsTabs reflect error: ", e);
        }
        return null;
    }

    @Override
    public void enterNewsDetail(DPWidgetNewsParams paramsNews, long itemId, String groupId) {
        try {
            // The lookup uses long.class, the primitive type, so it matches a target declared with
            // a primitive long; itemId is boxed when placed in the argument list and reaches the
            // target as a long.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("enterNewsDetail",DPWidgetNewsParams.class, long.class, String.class)
                    .invoke(proxyWidget, paramsNews,itemId,groupId);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "enterNewsDetail reflect error: ", e);
        }
    }

    @Override
    public void enterVideoDetail(DPWidgetVideoParams paramsVideo, long itemId, String groupId) {
        try {
            // Mirrors enterNewsDetail with video parameters; any failure is only logged, so the
            // caller gets no sign that the call did not happen.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("enterVideoDetail",DPWidgetVideoParams.class, long.class, String.class)
                    .invoke(proxyWidget, paramsVideo,itemId,groupId);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "enterVideoDetail reflect error: ", e);
        }
    }

    @Override
    public String getApiParams() {
        try {
            // Looked up with no parameter types and invoked with no arguments. A null returned by
            // the target and a failure both reach the caller as null, so the two cannot be told
            // apart.
            return (String) ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("getApiParams").invoke(proxyWidget);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "getApiParams reflect error: ", e);
        }
        return null;
    }

    @Override
    public void loadBanner(DPWidgetBannerParams paramsBanner, Callback callback) {
        try {
            // Callback is the nested type inherited from IDPWidgetFactory, and its class object is
            // part of the lookup signature. If anything throws, this method never calls the
            // callback itself, so the caller hears nothing back.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadBanner",DPWidgetBannerParams.class, Callback.class)
                    .invoke(proxyWidget, paramsBanner,callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadBanner reflect error: ", e);
        }
    }

    @Override
    public void loadBubble(DPWidgetBubbleParams paramsBubble, Callback callback) {
        try {
            // Same forwarding as loadBanner, with DPWidgetBubbleParams as the first lookup type.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadBubble",DPWidgetBubbleParams.class, Callback.class)
                    .invoke(proxyWidget, paramsBubble, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadBubble reflect error: ", e);
        }
    }

    @Override
    public void loadCustomVideoCard(DPWidgetVideoCardParams paramsVideoCard, Callback callback) {
        try {
            // loadCustomVideoCard, loadSmallVideoCard and loadVideoCard share
            // DPWidgetVideoCardParams and differ only in the name looked up, so a misspelled name
            // fails only at run time, as a logged error.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadCustomVideoCard",DPWidgetVideoCardParams.class, Callback.class)
                    .invoke(proxyWidget, paramsVideoCard, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadCustomVideoCard reflect error: ", e);
        }
    }

    @Override
    public void loadInnerPush(DPWidgetInnerPushParams paramsPush, Callback callback) {
        try {
            // Forwards the push parameters and callback unchanged; any failure is only logged.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadInnerPush",DPWidgetInnerPushParams.class, Callback.class)
                    .invoke(proxyWidget, paramsPush, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadInnerPush reflect error: ", e);
        }
    }

    @Override
    public void loadNativeNews(DPWidgetNewsParams paramsNews, IDPNativeData.DPNativeDataListener listener) {
        try {
            // Results arrive through the listener rather than a return value. The listener type is
            // the nested interface of IDPNativeData and must match the target's declared parameter
            // for the lookup to succeed.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadNativeNews",DPWidgetNewsParams.class, IDPNativeData.DPNativeDataListener.class)
                    .invoke(proxyWidget, paramsNews, listener);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadNativeNews reflect error: ", e);
        }
    }

    @Override
    public void loadNativeVideo(DPWidgetVideoParams paramsVideo, IDPNativeData.DPNativeDataListener listener) {
        try {
            // Video counterpart of loadNativeNews, looked up with DPWidgetVideoParams in place of
            // DPWidgetNewsParams.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadNativeVideo",DPWidgetVideoParams.class, IDPNativeData.DPNativeDataListener.class)
                    .invoke(proxyWidget, paramsVideo, listener);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadNativeVideo reflect error: ", e);
        }
    }

    @Override
    public void loadSmallVideoCard(DPWidgetVideoCardParams paramsVideoCard, Callback callback) {
        try {
            // Same signature as loadVideoCard; only the method name string differs.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadSmallVideoCard",DPWidgetVideoCardParams.class, Callback.class)
                    .invoke(proxyWidget, paramsVideoCard, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadSmallVideoCard reflect error: ", e);
        }
    }

    @Override
    public void loadTextChain(DPWidgetTextChainParams paramsTextChain, Callback callback) {
        try {
            // Forwards the text-chain parameters and callback as given; any failure is only
            // logged.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadTextChain",DPWidgetTextChainParams.class, Callback.class)
                    .invoke(proxyWidget, paramsTextChain, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadTextChain reflect error: ", e);
        }
    }

    @Override
    public void loadUniversalVideo(DPWidgetUniversalParams paramsUniversal, Callback callback) {
        try {
            // Looked up with DPWidgetUniversalParams; the callback is handed on unchanged.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadUniversalVideo",DPWidgetUniversalParams.class, Callback.class)
                    .invoke(proxyWidget, paramsUniversal, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadUniversalVideo reflect error: ", e);
        }
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams paramsVideoCard, Callback callback) {
        try {
            // Same DPWidgetVideoCardParams signature as the two card loaders above.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadVideoCard",DPWidgetVideoCardParams.class, Callback.class)
                    .invoke(proxyWidget, paramsVideoCard, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadVideoCard reflect error: ", e);
        }
    }

    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams paramsSingleCard, Callback callback) {
        try {
            // loadVideoSingleCard and loadVideoSingleCard4News share
            // DPWidgetVideoSingleCardParams, so only the name string picks between them.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadVideoSingleCard",DPWidgetVideoSingleCardParams.class, Callback.class)
                    .invoke(proxyWidget, paramsSingleCard, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadVideoSingleCard reflect error: ", e);
        }
    }

    @Override
    public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams paramsSingleCard, Callback callback) {
        try {
            // Identical forwarding to loadVideoSingleCard apart from the looked-up name.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("loadVideoSingleCard4News",DPWidgetVideoSingleCardParams.class, Callback.class)
                    .invoke(proxyWidget, paramsSingleCard, callback);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "loadVideoSingleCard4News reflect error: ", e);
        }
    }

    @Override
    public void notifyUserInfo(DPUser user) {
        try {
            // Passes the DPUser object as is; a null user goes to the target unchanged, and
            // anything the target throws is caught here.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("notifyUserInfo",DPUser.class).invoke(proxyWidget, user);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "notifyUserInfo reflect error: ", e);
        }
    }

    @Override
    public void pushNews(DPWidgetNewsParams paramsNews) {
        try {
            // Forwards the news parameters with no return value, so failure shows up only in the
            // log.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("pushNews",DPWidgetNewsParams.class).invoke(proxyWidget, paramsNews);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "pushNews reflect error: ", e);
        }
    }

    @Override
    public void uploadLog(String key, String stage, JSONObject detail) {
        try {
            // The key, stage and detail JSON are forwarded unchanged in that order; a failed call
            // is logged once and not retried.
            ReflectUtil.forName("com.bytedance.sdk.dp.DPWidgetFactoryProxy").
                    method("uploadLog",String.class, String.class, JSONObject.class)
                    .invoke(proxyWidget, key,stage,detail);
        } catch (Throwable e) {
            LogUtil.error("RWidgetFactoryHelper", "uploadLog reflect error: ", e);
        }
    }
}
