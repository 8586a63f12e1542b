// Stand-in for the video engine's start-up step (renamed into setup).
package setup;

public final class SdkInitializer {
    private static boolean initialized;

    private SdkInitializer() {
    }

    public static void initialize() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
