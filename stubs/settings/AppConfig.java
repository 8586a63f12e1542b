// Stand-in for the content SDK's settings (one class for config./settings./app.settings.AppConfig): the defaults it ships with.
package settings;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getErrorTextColor() {
        return "#FFFFFF";
    }

    public String getErrorBgColor() {
        return "#E53935";
    }

    public String getNoUpdateTextColor() {
        return "#1565C0";
    }

    public String getNoUpdateBgColor() {
        return "#E3F2FD";
    }

    public long getPreloadExpireMinutes() {
        return 30;
    }

    public long get2gCacheDuration() {
        return 200 * 1024;
    }

    public long get3gCacheDuration() {
        return 400 * 1024;
    }

    public long get4gCacheDuration() {
        return 800 * 1024;
    }

    public long get5gCacheDuration() {
        return 1024 * 1024;
    }

    public long getWifiCacheDuration() {
        return 1024 * 1024;
    }

    public int getImmersionExposeThreshold() {
        return 80;
    }

    public int getNineBlockExposeThreshold() {
        return 60;
    }

    public int getDefaultExposeThreshold() {
        return 50;
    }
}
