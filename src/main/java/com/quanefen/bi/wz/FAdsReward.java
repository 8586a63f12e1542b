/*
 * Records, per placement id, that an ad was shown, and lets env consume that record so a reward
 * check passes once per put.
 */
package com.quanefen.bi.wz;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The anti-skip gate of rewarded videos: a reward is granted only for an impression of the same
 * unit that was shown and not yet rewarded.
 */
public class FAdsReward {
    private static final Map<String, Long> SHOWN = new HashMap<>();

    /** The unit's ad was shown. */
    public static synchronized void put(String placementId) {
        SHOWN.put(placementId, System.currentTimeMillis());
    }

    /** Whether the unit's reward may be granted; each impression grants at most one reward. */
    public static synchronized boolean env(Context context, String placementId) {
        // remove both tests and clears: a second env for the same id returns false until the next
        // put, and two puts before env still allow only one.
        return SHOWN.remove(placementId) != null;
    }
}
