/*
 * Polls for a device id on the main looper and reports once through a callback whether one
 * appeared. waitForDid resets the counter, replaces the callback and clears pending messages
 * before posting the first poll. Each poll in onMessage reads AppLog.getDid and then either
 * reports or reschedules itself 50 ms later.
 */
package app.helper;

import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.applog.AppLog;

/**
 * 轮询等待did
 */
public class DidChecker implements WeakHandler.MessageListener {

    private static volatile DidChecker instance;

    private DidChecker() {
    }

    public static DidChecker getInstance() {
        if (instance == null) {
            synchronized (DidChecker.class) {
                if (instance == null) {
                    instance = new DidChecker();
                }
            }
        }
        return instance;
    }

    private WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    private int curPollCount = 0;
    private DidCallback callback;

    /**
     * Calling again while a wait is running clears the earlier pending polls and replaces the
     * callback, so only the latest callback is answered.
     */
    public void waitForDid(DidCallback callback) {
        curPollCount = 0;
        this.callback = callback;
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(60);
    }

    @Override
    public void onMessage(Message message) {
        if (message.what == 60) {
            curPollCount++;
            String did = AppLog.getDid();
            if (TextUtils.isEmpty(did)) {
                // The count is incremented before this check, so 21 empty polls pass, the first
                // immediate and the rest 50 ms apart (about one second), before failure is
                // reported.
                if (curPollCount > 20) {
                    handler.removeCallbacksAndMessages(null);
                    if (callback != null) {
                        callback.onDidResult(false);
                        LogUtil.debug("AppLogDidUtils", "get did false: " + curPollCount);
                    }
                } else {
                    handler.sendEmptyMessageDelayed(60, 50);
                }
            } else {
                handler.removeCallbacksAndMessages(null);
                if (callback != null) {
                    callback.onDidResult(true);
                    LogUtil.debug("AppLogDidUtils", "get did true: " + curPollCount);
                }
            }
        }
    }

    public interface DidCallback {
        void onDidResult(boolean success);
    }
}
