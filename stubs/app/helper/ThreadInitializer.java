// Stand-in for the content SDK's thread setup: creates its thread pools.
package app.helper;

import app.executor.ExecutorManager;

public class ThreadInitializer {
    public static void init() {
        ExecutorManager.getInstance();
    }
}
