// Stand-in for the content SDK's registry of host widget callbacks, by params hash.
package callback;

import java.util.HashMap;
import java.util.Map;

public class WidgetCallbackRegistry {
    private static final WidgetCallbackRegistry INSTANCE = new WidgetCallbackRegistry();
    private final Map<Integer, Object> callbacks = new HashMap<>();

    public static WidgetCallbackRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void unregister(int key) {
        callbacks.remove(key);
    }
}
