package feed.livecard;

import stats.EventBuilder;
import app.helper.LogUtil;

public class LiveCardLogger {
    public void reportLoad(long load, int enterType, int success, String scene) {
        EventBuilder.create("saas_live_square_sati", "feed_load", scene)
                .addString("category_name", "saas_live_square_sati")
                .addLong("cost_time", load)
                .addLong("action_type", enterType)
                .addInt("page_type", 1)
                .addInt("status", success)
                .send();
    }

    /**
     * A groupId of -1 marks an unknown item. The event is then dropped and false returned;
     * otherwise the event is sent with from_gid fixed at 0.
     */
    public boolean reportShow(long groupId, long duration, long max, String scene) {
        if (groupId == -1L) {
            LogUtil.i("LiveCardLog", "live card list show groupId exception");
            return false;
        }
        EventBuilder.create("saas_live_square_sati", "client_show", scene)
                .addString("category_name", "saas_live_square_sati")
                .addLong("group_id", groupId)
                .addLong("duration", duration)
                .addLong("max_duration", max)
                .addLong("from_gid", 0L)
                .send();
        return true;
    }
}
