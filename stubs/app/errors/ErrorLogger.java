// Stand-in for the npth crash SDK's internal error reporter (renamed into app.errors).
package app.errors;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void report(Throwable throwable) {
        Log.w("npth", "internal error", throwable);
    }
}
