// Stand-in for the content SDK's device helper: the device id is AppLog's.
package app.helper;

import com.bytedance.applog.AppLog;

public class DeviceUtils {
    public static String getDeviceId() {
        return AppLog.getDid();
    }
}
