/*
 * Builds an Android Notification from device info and a push event, and binds a notification
 * channel for a device.
 */
package app.core;

import android.app.Notification;

import app.device.DeviceInfo;

public interface NotificationBuilder {
    Notification buildNotification(DeviceInfo info, PushEvent event);
    void bindChannel(DeviceInfo info);
}
