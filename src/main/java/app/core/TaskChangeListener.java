/*
 * Listener for insert, update and delete of device info; update also receives the triggering push
 * event.
 */
package app.core;

import app.device.DeviceInfo;

public interface TaskChangeListener {
    void insert(DeviceInfo info);
    void update(DeviceInfo info, PushEvent event);
    void delete(DeviceInfo info);
}
