// Stand-in for the DataEye analytics SDK's configuration (app id, server address, mode).
package cn.dataeye.android;

import android.content.Context;

public class DataEyeConfig {

    public enum ModeEnum { DEBUG }

    final Context context;
    final String appId;
    final String serverUrl;
    ModeEnum mode;

    private DataEyeConfig(Context context, String appId, String serverUrl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static DataEyeConfig getInstance(Context context, String appId, String serverUrl) {
        return new DataEyeConfig(context, appId, serverUrl);
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
