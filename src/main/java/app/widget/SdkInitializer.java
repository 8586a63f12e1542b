/*
 * Runs the SDK's setup of APM, version checks, threads, video, event bus, images, modules and ads.
 * Reports the init result to the app's listener. The completed flag is set only by a successful
 * notifyInitComplete.
 */
package app.widget;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ad.AdInitializer;
import bus.EventBus;
import app.helper.ApmHelper;
import app.helper.LogUtil;
import app.helper.ModuleInitializer;
import app.helper.ThreadInitializer;
import app.helper.VersionChecker;
import app.image.ImageInitializer;
import app.video.VodManager;

public abstract class SdkInitializer {
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * init only reads the flag and never sets it, so repeated calls run every step again until
     * notifyInitComplete(true) has been received.
     */
    public static void init(Context context, DPSdkConfig config) {
        if (initialized.get()) {
            return;
        }
        ApmHelper.initApm();
        VersionChecker.checkVersions();

        ThreadInitializer.init();

        VodManager.ensureInit();

        EventBus.init();

        ImageInitializer.init();

        com.bytedance.sdk.dp.core.view.digg.d_2.a();

        ModuleInitializer.init();

        AdInitializer.getInstance().init();
    }

    /**
     * After a success is recorded, later notifications return early, so the listener receives at
     * most one success; failures leave the flag false and each failure still reaches the listener.
     * Listener exceptions are printed and swallowed.
     */
    public static void notifyInitComplete(boolean success) {
        LogUtil.debug("InitHelper", "dpsdk init complete: " + success);
        if (initialized.get()) {
            return;
        }
        if (success) {
            initialized.set(true);
        }
        DPSdkConfig.InitListener listener = SdkGlobals.initListener;
        if (listener != null) {
            try {
                listener.onInitComplete(success);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
