/*
 * Declares three void rewarded-video callbacks; only the show failure carries data, an error
 * message.
 */
package com.quanefen.did;

/**
 * What a rewarded video tells its caller: it failed to show, it was closed, it granted the reward.
 */
public interface FAdsRewardedVideoListener {
    void onRewardedVideoAdShowFailed(String errorMsg);

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdRewarded();
}
