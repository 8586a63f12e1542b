// Stand-in for the push SDK's device/task record (renamed into app.device).
package app.device;

public class DeviceInfo {
    public final String id;

    public DeviceInfo(String id) {
        this.id = id;
    }
}
