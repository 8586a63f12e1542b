/*
 * Reads the sticky battery broadcast and passes the level as a percent to Bi.wzReport under the
 * key battery, with a _charging suffix when the battery is charging or full.
 */
package com.quanefen.bi.wz;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.renritra.iidentifier.ui.Bi;

/** Reports the battery level and charging state at an ad's impression. */
public class FAdsBattery {
    public static void report(Context context) {
        if (context == null) return;
        // Registering a null receiver only returns the last sticky ACTION_BATTERY_CHANGED intent,
        // so nothing stays registered.
        Intent battery = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) return;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        // Example: level 45 on scale 50 gives 90; a missing level or a scale of zero or less gives
        // -1, which can read -1_charging.
        int percent = level < 0 || scale <= 0 ? -1 : level * 100 / scale;
        Bi.wzReport(context, "battery", percent + (charging ? "_charging" : ""));
    }
}
