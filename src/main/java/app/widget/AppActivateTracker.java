/*
 * Polls a view on the main thread until it counts as exposed, then reports an app_activate event
 * for its category and content style. startTracking queues a visibility check. Each check in
 * onMessage picks an exposure threshold from the content style, then either stops polling and
 * reports or schedules another check one second later. reportActivate skips empty category or
 * style and caps the events sent within one time window, and stop cancels any pending check.
 */
package app.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.event.EventBuilder;
import app.helper.TimeWindowUtils;
import app.helper.ViewVisibilityUtils;
import app.helper.WeakHandler;
import settings.AppConfig;

public class AppActivateTracker implements WeakHandler.MessageListener {
    private static final int MSG_CHECK_VISIBILITY = 1;
    private String category;
    private String contentStyle;
    private View view;
    private String activateSource;

    private int activateCount;
    private long lastActivateTime;
    /**
     * Bound to the main looper, so every visibility check and the report it triggers run on the UI
     * thread.
     */
    private final Handler handler = new WeakHandler(Looper.getMainLooper(), this);

    public AppActivateTracker(View view, String category, String contentStyle) {
        this.view = view;
        this.category = category;
        this.contentStyle = contentStyle;
    }

    /**
     * immersion and outside share one configured threshold and nine_block has its own; any other
     * style, including null, uses the default threshold.
     */
    private int resolveCount() {
        int count;
        if ("immersion".equals(contentStyle) || "outside".equals(contentStyle)) {
            count = AppConfig.getInstance().getImmersionExposeThreshold();
        } else if ("nine_block".equals(contentStyle)) {
            count = AppConfig.getInstance().getNineBlockExposeThreshold();
        } else {
            count = AppConfig.getInstance().getDefaultExposeThreshold();
        }
        return count;
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContentStyle(String contentStyle) {
        this.contentStyle = contentStyle;
    }

    /**
     * Each call queues an immediate check; the source is kept so the eventual report can use it.
     */
    public void startTracking(String activateSource) {
        this.activateSource = activateSource;
        handler.sendEmptyMessage(MSG_CHECK_VISIBILITY);
    }

    /**
     * Within one window, once activateCount passes 3, later calls return without reporting or
     * updating lastActivateTime. For example, starting from a count of 0, calls raising it to 1, 2
     * and 3 report, and the call raising it to 4 returns early. A call outside the window, made
     * after an earlier report, resets the count to 0 and then reports.
     */
    public void reportActivate(String source) {
        if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(contentStyle)) {
            activateCount++;
            boolean inMinuteWindow = TimeWindowUtils.isSameWindow(System.currentTimeMillis(), lastActivateTime);
            if (inMinuteWindow) {
                if (activateCount > 3) {
                    return;
                }
            } else if (lastActivateTime != 0) {
                activateCount = 0;
            }
            lastActivateTime = System.currentTimeMillis();
            EventBuilder.create(category, "app_activate", source)
                    .putString("content_style", contentStyle)
                    .putString("category", category)
                    .send();
        }
    }

    @Override
    public void onMessage(Message msg) {
        // On exposure, stop clears any other queued checks before reporting, so one tracking run
        // reports once; otherwise the check repeats every 1000 ms until exposure or stop.
        if (msg.what == MSG_CHECK_VISIBILITY) {
            int count = resolveCount();
            boolean visible = ViewVisibilityUtils.isViewExposed(view, count);
            if (visible) {
                stop();
                reportActivate(activateSource);
            } else {
                handler.sendEmptyMessageDelayed(MSG_CHECK_VISIBILITY, 1000);
            }
        }
    }
}
