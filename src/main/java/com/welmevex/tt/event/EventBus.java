/*
 * A single shared Observable; post marks it changed first, since notifyObservers sends nothing
 * otherwise, then calls every observer on the posting thread.
 */
package com.welmevex.tt.event;

import java.util.Observable;

/**
 * The app's event bus: observers get each posted {@link AppEvent}.
 */
public class EventBus extends Observable {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(AppEvent event) {
        setChanged();
        notifyObservers(event);
    }
}
