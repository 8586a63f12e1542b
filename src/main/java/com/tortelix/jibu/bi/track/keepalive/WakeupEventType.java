/*
 * Maps its single constant, WAKEUP_APP, to the event name string wakeup_app, which getEventName
 * returns.
 */
package com.tortelix.jibu.bi.track.keepalive;

public enum WakeupEventType {
    WAKEUP_APP("wakeup_app");
    private String eventName;

    private WakeupEventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
