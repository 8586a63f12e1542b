// Stand-in for the mini-game SDK's device-info parameter of its host provider (renamed into app.bridge3).
package app.bridge3;

public class DeviceInfo {
}
