// Stand-in for the video engine's own initializer.
package setup;

public class SdkInitializer {
    private static boolean initialized;

    public static synchronized void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
