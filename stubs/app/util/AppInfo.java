// Stand-in for the content SDK's host-app info helper (one class for app.util.AppInfo / util.AppUtil).
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.widget.AppContextProvider;

public class AppInfo {
    public static String getAppName() {
        Context context = AppContextProvider.getContext();
        return context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppVersion() {
        Context context = AppContextProvider.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Throwable e) {
            return "";
        }
    }
}
