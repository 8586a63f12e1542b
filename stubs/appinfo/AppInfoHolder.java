// Stand-in for the content SDK's host-app info holder (the app id and name given at init).
package appinfo;

import app.util.AppInfo;
import app.widget.SdkGlobals;

public class AppInfoHolder {
    private static final AppInfoHolder INSTANCE = new AppInfoHolder();

    public static AppInfoHolder getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return SdkGlobals.appId;
    }

    public String getName() {
        return SdkGlobals.appName != null ? SdkGlobals.appName : AppInfo.getAppName();
    }
}
