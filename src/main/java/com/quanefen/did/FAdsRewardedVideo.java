/*
 * Keeps static maps, by unit id, of TPReward objects and the info from their last load. load
 * creates or reuses a unit's TPReward, points its listeners at a new wrapper and loads it; the
 * wrapper records the load info. show takes both out of the maps. When the reward is ready and
 * info was recorded, it replays the load to its own wrapper and shows at once; otherwise it loads
 * and shows from the load callback.
 */
package com.quanefen.did;

import android.app.Activity;

import com.quanefen.ads.AbstractRewardAdListener;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.reward.TPReward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rewarded videos: the app's units are given once by init; load fetches a unit's video ahead of
 * time, show plays it (loading it first when none is ready). An empty unit id means the first of
 * the init units, preferring one whose video is ready.
 */
public class FAdsRewardedVideo {
    private static final List<String> UNIT_IDS = new ArrayList<>();
    private static final Map<String, TPReward> PRELOADED = new HashMap<>();
    private static final Map<String, TPAdInfo> PRELOADED_INFO = new HashMap<>();

    public static void init(List<String> unitIds) {
        UNIT_IDS.clear();
        if (unitIds != null) UNIT_IDS.addAll(unitIds);
    }

    /**
     * Example: with units a and b where only b's preloaded video is ready, an empty id resolves to
     * b; with none ready, to a; with no units, to an empty string. A non-empty id is used as
     * given, even one init did not list.
     */
    private static String unitId(String unitId) {
        if (unitId != null && !unitId.isEmpty()) return unitId;
        for (String id : UNIT_IDS) {
            TPReward reward = PRELOADED.get(id);
            if (reward != null && reward.isReady()) return id;
        }
        return UNIT_IDS.isEmpty() ? "" : UNIT_IDS.get(0);
    }

    public static void load(Activity activity, String unitId, FAdsRewardedVideoListener listener) {
        String id = unitId(unitId);
        TPReward reward = PRELOADED.get(id);
        if (reward == null) {
            reward = new TPReward(activity, id);
            PRELOADED.put(id, reward);
        }
        AbstractRewardAdListener wrapper = new AbstractRewardAdListener(activity, listener, reward, id, "", false, true) {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                super.onAdLoaded(tpAdInfo);
                PRELOADED_INFO.put(id, tpAdInfo);
            }
        };
        // A repeated load of the same unit points the reused reward at the newest wrapper.
        reward.setAdListener(wrapper);
        reward.setAllAdLoadListener(wrapper);
        reward.loadAd();
    }

    public static void show(Activity activity, String unitId, FAdsRewardedVideoListener listener) {
        String id = unitId(unitId);
        // Removed so that a later show of the same unit does not reuse this object, and a later
        // load creates a fresh one.
        TPReward preloaded = PRELOADED.remove(id);
        TPAdInfo preloadedInfo = PRELOADED_INFO.remove(id);
        TPReward reward = preloaded != null ? preloaded : new TPReward(activity, id);
        AbstractRewardAdListener wrapper = new AbstractRewardAdListener(activity, listener, reward, id, "", false, false) {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                super.onAdLoaded(tpAdInfo);
                if (!activity.isFinishing()) reward.showAd(activity, "");
            }
        };
        reward.setAdListener(wrapper);
        reward.setAllAdLoadListener(wrapper);
        // Both are needed: a ready reward without recorded info, or info without a ready reward,
        // falls back to loadAd.
        if (reward.isReady() && preloadedInfo != null) {
            // The video was loaded ahead of time: this caller hears its load, then it plays.
            wrapper.oneLayerLoaded(preloadedInfo);
            wrapper.onAdAllLoaded(true);
            reward.showAd(activity, "");
        } else {
            reward.loadAd();
        }
    }
}
