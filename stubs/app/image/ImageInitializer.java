// Stand-in for the content SDK's image loader setup.
package app.image;

public class ImageInitializer {
    private static boolean initialized;

    public static synchronized void init() {
        initialized = true;
    }
}
