/*
 * Sends an analytics event recording whether the app is in the foreground, together with a step
 * label. The static track method fills a fresh AppAliveModel, wraps it in a BiEventModel named by
 * EventType.APP_ALIVE, and passes it to Bi.track.
 */
package com.tortelix.jibu.bi.track.appalive;

import com.tortelix.jibu.bi.track.EventType;
import com.renritra.iidentifier.ui.Bi;
import com.renritra.iidentifier.ui.BiEventModel;

/**
 * app运行状态
 */

public class AppAliveModel {
    private String step;
    private boolean isForeground;

    /**
     * Any exception raised while building or sending is swallowed, so callers never see a failure
     * and that event is simply lost.
     */
    public static void track(boolean isForeground, String step) {
        try {
            BiEventModel<AppAliveModel> model = new BiEventModel<>();
            AppAliveModel modelMsg = new AppAliveModel();

            modelMsg.setForeground(isForeground);
            modelMsg.setStep(step);

            model.setEventName(EventType.APP_ALIVE.getValue());
            model.setPropertiesObject(modelMsg);
            Bi.track(model);
        } catch (Exception ignored) {

        }


    }

    public String getStep() {
        return step;
    }

    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean foreground) {
        isForeground = foreground;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
