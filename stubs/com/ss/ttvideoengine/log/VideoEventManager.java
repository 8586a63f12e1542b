// Stand-in for the video engine's event queue: events wait until the listener drains them.
package com.ss.ttvideoengine.log;

import java.util.ArrayList;
import java.util.List;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();
    private final List<String> events = new ArrayList<>();
    private VideoEventListener listener;

    public void setListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public synchronized void addEvent(String event) {
        events.add(event);
        if (listener != null) {
            listener.onEvent();
        }
    }

    public synchronized List<String> popAllEvents() {
        List<String> all = new ArrayList<>(events);
        events.clear();
        return all;
    }
}
