// Stand-in for the RangersAppLog error reporter (renamed into app.alink).
package app.alink;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void report(String tag, String message, Object extra) {
        Log.w("ALink", tag + ": " + message);
    }
}
