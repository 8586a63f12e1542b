package adsupport;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps whether the last ad was shown as a popup, and when, across runs. */
public class PopupStateManager {
    private static PopupStateManager instance;
    private final SharedPreferences prefs;

    private PopupStateManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ad_popup_state", Context.MODE_PRIVATE);
    }

    public static synchronized PopupStateManager getInstance(Context context) {
        if (instance == null) instance = new PopupStateManager(context);
        return instance;
    }

    public void updatePopupState(boolean popup) {
        prefs.edit().putBoolean("popup", popup).putLong("time", System.currentTimeMillis()).apply();
    }
}
