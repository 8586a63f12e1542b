/*
 * Registers one instance on the Application and counts the activities that are started but not yet
 * stopped. When a stop brings the count to zero, it calls Bi.flush. Nothing is counted until
 * getInstance has been called once.
 */
package com.renritra.iidentifier.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Follows the app's activities: when the last one leaves the screen, the events kept so far are flushed.
 */
public class BiLife implements Application.ActivityLifecycleCallbacks {

    /**
     * Created on the first getInstance call; later calls return it and ignore their context.
     */
    private static BiLife sInstance;

    private int startedActivities;

    private BiLife(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Synchronized, so two threads can't each create an instance and register it twice.
     */
    public static synchronized BiLife getInstance(Context context) {
        if (sInstance == null) {
            // Casts the application context to Application; a context whose application context
            // isn't one throws ClassCastException.
            sInstance = new BiLife((Application) context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        // Example: A starts (1), B starts (2), A stops (1), B stops (0), and only then comes the
        // flush. The clamp keeps a stop with no counted start, such as one for an activity started
        // before registration, from leaving the count negative.
        if (startedActivities <= 0) {
            startedActivities = 0;
            Bi.flush();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
