/*
 * Implements the content SDK widget factory by forwarding each call, with the same arguments, to
 * ProxyWidgetFactory.instance and returning its result unchanged. That field is read on each call,
 * so whichever proxy is current at call time gets the request. No method adds behaviour, catches
 * errors or checks for null, so a null proxy makes every call throw NullPointerException. One
 * instance is created eagerly, and the private constructor prevents others.
 */
package app.widget;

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

import app.bridge2.ProxyWidgetFactory;

import org.json.JSONObject;

public final class DelegatingWidgetFactory implements IDPWidgetFactory {
    /**
     * Created at class load; the field is public and not final, and volatile makes any
     * reassignment visible to other threads.
     */
    public static volatile DelegatingWidgetFactory instance = new DelegatingWidgetFactory();

    private DelegatingWidgetFactory() {
    }

    /**
     * Analytics events pass straight through; category, event name and params are not checked
     * here.
     */
    @Override
    public void uploadLog(String category, String eventName, JSONObject params) {
        ProxyWidgetFactory.instance.uploadLog(category, eventName, params);
    }

    /**
     * The native data listener is handed to the proxy as is, so it is the proxy, not this class,
     * that calls it back.
     */
    @Override
    public void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener) {
        ProxyWidgetFactory.instance.loadNativeNews(params, listener);
    }

    @Override
    public void pushNews(DPWidgetNewsParams params) {
        ProxyWidgetFactory.instance.pushNews(params);
    }

    @Override
    public void loadNativeVideo(DPWidgetVideoParams params, IDPNativeData.DPNativeDataListener listener) {
        ProxyWidgetFactory.instance.loadNativeVideo(params, listener);
    }

    /**
     * The detail entry points forward the group id and extra string untouched.
     */
    @Override
    public void enterVideoDetail(DPWidgetVideoParams params, long groupId, String extra) {
        ProxyWidgetFactory.instance.enterVideoDetail(params, groupId, extra);
    }

    @Override
    public void enterNewsDetail(DPWidgetNewsParams params, long groupId, String extra) {
        ProxyWidgetFactory.instance.enterNewsDetail(params, groupId, extra);
    }

    @Override
    public void notifyUserInfo(DPUser user) {
        ProxyWidgetFactory.instance.notifyUserInfo(user);
    }

    /**
     * This and the other Callback-based loaders pass the callback to the proxy unchanged; this
     * class never invokes a callback itself.
     */
    @Override
    public void loadTextChain(DPWidgetTextChainParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadTextChain(params, callback);
    }

    @Override
    public void loadBanner(DPWidgetBannerParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadBanner(params, callback);
    }

    @Override
    public void loadUniversalVideo(DPWidgetUniversalParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadUniversalVideo(params, callback);
    }

    /**
     * Widget creators return the proxy's IDPWidget directly, including null if the proxy returns
     * null.
     */
    @Override
    public IDPWidget createLiveCard(DPWidgetLiveCardParams params) {
        return ProxyWidgetFactory.instance.createLiveCard(params);
    }

    @Override
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadVideoSingleCard(params, callback);
    }

    /**
     * Takes the same params type as loadVideoSingleCard but is routed to the proxy's separate
     * method of the same name.
     */
    @Override
    public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadVideoSingleCard4News(params, callback);
    }

    @Override
    public void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadCustomVideoCard(params, callback);
    }

    @Override
    public void loadBubble(DPWidgetBubbleParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadBubble(params, callback);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadVideoCard(params, callback);
    }

    @Override
    public void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadSmallVideoCard(params, callback);
    }

    @Override
    public void loadInnerPush(DPWidgetInnerPushParams params, Callback callback) {
        ProxyWidgetFactory.instance.loadInnerPush(params, callback);
    }

    /**
     * Returns the proxy's API parameter string without any change.
     */
    @Override
    public String getApiParams() {
        return ProxyWidgetFactory.instance.getApiParams();
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return ProxyWidgetFactory.instance.createNewsTabs(params);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return ProxyWidgetFactory.instance.createDraw(params);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return ProxyWidgetFactory.instance.createNewsOneTab(params);
    }

    @Override
    public IDPWidget createGrid(DPWidgetGridParams params) {
        return ProxyWidgetFactory.instance.createGrid(params);
    }

    /**
     * Uses the grid params type but goes to the proxy's own createDoubleFeed, not to createGrid.
     */
    @Override
    public IDPWidget createDoubleFeed(DPWidgetGridParams params) {
        return ProxyWidgetFactory.instance.createDoubleFeed(params);
    }
}
