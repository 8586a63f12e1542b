// Stand-in for the content SDK's event bus: listeners get each posted event on the main thread.
package bus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    /** Set up at SDK init; the bus drops listeners left from before. */
    public static void init() {
        INSTANCE.listeners.clear();
    }

    public void register(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    public void post(final Event event) {
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(event);
            }
        });
    }
}
