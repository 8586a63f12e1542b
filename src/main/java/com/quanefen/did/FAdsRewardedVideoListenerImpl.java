/*
 * Gives every rewarded-video callback an empty body, so a subclass overrides only the events it
 * needs. The five events after the three overrides are plain methods, not part of the interface.
 */
package com.quanefen.did;

/**
 * A rewarded-video listener with every event, each doing nothing until overridden.
 */
public class FAdsRewardedVideoListenerImpl implements FAdsRewardedVideoListener {
    @Override
    public void onRewardedVideoAdShowFailed(String errorMsg) {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdRewarded() {
    }

    /**
     * Not declared in FAdsRewardedVideoListener, so code that holds only the interface type can't
     * reach this or the methods below.
     */
    public void onRewardedVideoAvailabilityChanged(boolean available) {
    }

    public void onRewardedVideoAdEnded() {
    }

    public void onRewardedVideoAdShowed() {
    }

    public void onRewardedVideoAdStarted() {
    }

    public void onRewardedVideoAdClicked() {
    }
}
