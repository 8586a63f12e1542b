package com.ads.gro;

import com.bytedance.msdk.api.reward.RewardItem;
import com.renritra.iidentifier.ui.Bi;

import java.util.Map;

import strings.StringDecoder;

import n6.AdLogger;

import org.json.JSONObject;

public class GroRewardVerify {
    public static void verify(String adNetworkName, RewardItem rewardItem) {
        try {

            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            Map<String, Object> extraInfo = rewardItem.getCustomData();
            if (null != extraInfo) {
                AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                Boolean rewardVerify = (Boolean) extraInfo.get(StringDecoder.decode(""));//是否服务端验证通过
                if (rewardVerify != null && rewardVerify) {
                    AdLogger.log(StringDecoder.decode(""), StringDecoder.decode(""));
                    rewardItem.rewardVerify();

                    Integer rewardAmount = (Integer) extraInfo.get(StringDecoder.decode(""));
                    String rewardName = (String) extraInfo.get(StringDecoder.decode(""));
                    String trans_id = (String) extraInfo.get(StringDecoder.decode(""));

                    AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + adNetworkName + StringDecoder.decode("") + rewardAmount + StringDecoder.decode("") + trans_id + StringDecoder.decode("") + rewardName);

                    try {
                        JSONObject properties = new JSONObject();
                        properties.put(StringDecoder.decode(""), rewardAmount);
                        Bi.track(StringDecoder.decode(""), properties);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
