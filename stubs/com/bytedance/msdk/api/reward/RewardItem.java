// Stand-in for the GroMore mediation SDK: the reward of a watched video, with whether it was verified and the slot's custom data.
package com.bytedance.msdk.api.reward;

import java.util.HashMap;
import java.util.Map;

public class RewardItem {
    private final boolean verified;
    private final Map<String, Object> customData;

    public RewardItem(boolean verified, Map<String, Object> customData) {
        this.verified = verified;
        this.customData = customData != null ? customData : new HashMap<>();
    }

    public boolean rewardVerify() {
        return verified;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
