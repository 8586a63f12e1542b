/*
 * A thin CountDownTimer with empty callbacks; after start(), a total of 60000 and an interval of
 * 1000 give about sixty onTick calls, then onFinish.
 */
package com.welmevex.tt.util;

import android.os.CountDownTimer;

/**
 * A countdown that ticks every interval until the total has passed; subclasses act on the ticks.
 */
public class RefreshTimer extends CountDownTimer {
    public RefreshTimer(long total, long interval) {
        super(total, interval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
