// Stand-in for the video engine's event listener.
package com.ss.ttvideoengine.log;

public interface VideoEventListener {
    void onEvent();

    void onEventV2(String eventName);
}
