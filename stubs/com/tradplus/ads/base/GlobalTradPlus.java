// Stand-in for the TradPlus SDK: the SDK-wide context, current activity and privacy consent.
package com.tradplus.ads.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class GlobalTradPlus {
    private static final GlobalTradPlus INSTANCE = new GlobalTradPlus();
    private Context context;
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private final boolean privacyUserAgree = true;

    public static GlobalTradPlus getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity.get();
    }

    /** Remembers the context an ad was made with; an activity becomes the current activity. */
    public void setContext(Context ctx) {
        if (ctx instanceof Activity) {
            activity = new WeakReference<>((Activity) ctx);
        }
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public boolean isPrivacyUserAgree() {
        return privacyUserAgree;
    }
}
