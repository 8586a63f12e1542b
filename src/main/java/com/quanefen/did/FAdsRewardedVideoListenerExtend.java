/*
 * Adds three empty hooks on top of the do-nothing base listener: a price on load, a price with
 * network and request id on reward, and a code with message on failure.
 */
package com.quanefen.did;

/**
 * The rewarded-video listener that also hears the loaded price, the reward with its price and
 * network, and a refused reward (code 1).
 */
public class FAdsRewardedVideoListenerExtend extends FAdsRewardedVideoListenerImpl {
    public void onAdLoad(double ecpm) {
    }

    public void onAdRewarded(double ecpm, String adn, String reqId) {
    }

    public void onAdFailed(int code, String msg) {
    }
}
