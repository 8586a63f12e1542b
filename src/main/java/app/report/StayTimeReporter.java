/*
 * Logs a stay duration and reports it as a stay_category event, tagged with the SDK version and
 * click_category as the entry source.
 */
package app.report;

import app.event.EventBuilder;
import app.helper.LogUtil;

public abstract class StayTimeReporter {
    /**
     *   停留时间上报
     */
    public static void reportStayTime(String category, String sourceCategory, long stayTime) {
        LogUtil.debug("NewsReporter", "stay time = " + stayTime);

        // category fills both the event category and the category_name field, while sourceCategory
        // is the third create argument.
        EventBuilder.create(category, "stay_category", sourceCategory)
                .putString("category_name", category)
                .putLong(("stay_time"), stayTime)
                .putString("sdk_version", "2.9.1.3")
                .putString("enter_from", "click_category")
                .send();
    }
}
