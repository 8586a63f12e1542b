// Stand-in for the content SDK's component position (reported with component events).
package com.bytedance.sdk.dp;

public enum DPComponentPosition {
    HOME("home"), TAB2("tab2"), TAB3("tab3"), OTHER("other");

    private final String position;

    DPComponentPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }
}
