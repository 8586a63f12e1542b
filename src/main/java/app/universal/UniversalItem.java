/*
 * Wraps one universal-interface feed item as native data for the host. enterDetail opens the draw
 * player for that item using the app id and name from AppInfoHolder and the widget's params, then
 * reports a card click and an activation for the params' scene.
 */
package app.universal;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import appinfo.AppInfoHolder;
import feed.FeedItem;
import nativedata.BaseItem;
import app.report.ComponentReporter;
import app.widget.AppActivateTracker;

public class UniversalItem extends BaseItem {

    private final DPWidgetUniversalParams params;

    private final AppActivateTracker analytics;

    public UniversalItem(FeedItem item, String sceneName, DPWidgetUniversalParams params) {
        super(item, sceneName);

        this.params = params;
        // One tracker per item, built with the scene name the base class keeps from the
        // constructor.
        analytics = new AppActivateTracker(null, this.sceneName, "universal_interface");
    }

    @Override
    public void enterDetail() {
        FeedItem item = feedItem;
        // With no feed item, nothing is opened and nothing is reported.
        if (item == null) {
            return;
        }

        String appId = AppInfoHolder.getInstance().getAppId();
        String name = AppInfoHolder.getInstance().getName();

        DPWidgetUniversalParams params = this.params;
        DPDrawPlayActivity.u(item, appId, name, params.mScene,
                params.mListener, params.mAdListener);

        ComponentReporter.reportCardClick(
                "video_universal_interface",
                params.mComponentPosition,
                params.mScene,
                item);

        // Activation is reported only after the player has been started and the click reported.
        analytics.reportActivate(this.params.mScene);
    }
}
