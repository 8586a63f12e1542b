// Stand-in for the content SDK's application context holder (one class for app.widget./app.sdk./core.AppContextProvider), set at SDK init.
package app.widget;

import android.content.Context;

public class AppContextProvider {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
