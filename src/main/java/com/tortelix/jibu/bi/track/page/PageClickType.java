/*
 * Pairs each of its two constants with a fixed event name string: APP_WARNING with app_warning,
 * and APP_CLICK with app_click_name.
 */
package com.tortelix.jibu.bi.track.page;

public enum PageClickType {
    APP_WARNING("app_warning"),
    APP_CLICK("app_click_name");

    private final String mEventName;

    private PageClickType(String toName) {
        this.mEventName = toName;
    }

    public String getEventName() {
        return mEventName;
    }
}
