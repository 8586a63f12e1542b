// Stand-in for the content SDK's time-window helper: two times fall in the same one-minute window.
package app.helper;

public class TimeWindowUtils {
    private static final long WINDOW = 60 * 1000L;

    public static boolean isSameWindow(long time1, long time2) {
        return time1 / WINDOW == time2 / WINDOW;
    }
}
