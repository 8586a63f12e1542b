// Stand-in for the content SDK's APM (performance monitor): keeps the monitored app, version and packages once started.
package app.apm;

import android.content.Context;

public class ApmSdk {
    private static String aid;
    private static String version;
    private static String[] packages;

    public static synchronized void init(Context context, String appId, long updateVersionCode, String versionName,
                                         String[] monitoredPackages, String[] monitoredLibraries) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        aid = appId;
        version = versionName;
        packages = monitoredPackages;
    }

    public static synchronized boolean isStarted() {
        return aid != null;
    }
}
