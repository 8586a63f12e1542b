/*
 * Sends live card list analytics through EventBuilder: load cost and status, and per-item show
 * durations.
 */
package feed.livecard;

import app.event.EventBuilder;
import app.helper.LogUtil;

public class LiveCardLogger {
    public void reportLoad(long load, int enterType, int success, String scene) {
        EventBuilder.create("saas_live_square_sati", "feed_load", scene)
                .putString("category_name", "saas_live_square_sati")
                .putLong("cost_time", load)
                .putLong("action_type", enterType)
                .putInt("page_type", 1)
                .putInt("status", success)
                .send();
    }

    public boolean reportShow(long groupId, long duration, long max, String scene) {
        // -1 is what getGroupId returns for an unknown item; such shows are logged locally, not
        // sent, and return false.
        if (groupId == -1L) {
            LogUtil.i("LiveCardLog", "live card list show groupId exception");
            return false;
        }
        EventBuilder.create("saas_live_square_sati", "client_show", scene)
                .putString("category_name", "saas_live_square_sati")
                .putLong("group_id", groupId)
                .putLong("duration", duration)
                .putLong("max_duration", max)
                .putLong("from_gid", 0L)
                .send();
        return true;
    }
}
