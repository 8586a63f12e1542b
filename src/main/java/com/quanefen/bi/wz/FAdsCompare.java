/*
 * Tracks an ad_compare event whose source and stage fields tell the four reports apart, with the
 * network, unit and price as given. The four public methods differ only in those two fixed
 * strings, and all of them go through report.
 */
package com.quanefen.bi.wz;

import com.renritra.iidentifier.ui.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the network, unit and price of each impression and verified reward, as the mediation
 * (GroMore) and the aggregator (TradPlus) each saw it, so the two can be compared.
 */
public class FAdsCompare {
    public static void reportGromoreImpression(String adn, String rit, double price) {
        report("gromore", "impression", adn, rit, price);
    }

    public static void reportGromoreRewardVerify(String adn, String rit, double price) {
        report("gromore", "reward_verify", adn, rit, price);
    }

    public static void reportTradplusImpression(String adn, String rit, double price) {
        report("tradplus", "impression", adn, rit, price);
    }

    public static void reportTradplusRewardVerify(String adn, String rit, double price) {
        report("tradplus", "reward_verify", adn, rit, price);
    }

    /**
     * Example: reportTradplusImpression(adn, rit, 1.5) tracks source tradplus, stage impression,
     * price 1.5. A NaN or infinite price makes put throw, so that report is printed and dropped.
     */
    private static void report(String source, String stage, String adn, String rit, double price) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("source", source);
            properties.put("stage", stage);
            properties.put("adn", adn);
            properties.put("rit", rit);
            properties.put("price", price);
            Bi.track("ad_compare", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
