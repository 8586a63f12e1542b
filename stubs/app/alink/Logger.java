// Stand-in for the RangersAppLog logger (renamed into app.alink).
package app.alink;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message, Throwable throwable) {
        Log.d("ALink", message, throwable);
    }
}
