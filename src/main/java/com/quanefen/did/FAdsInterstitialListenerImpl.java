/*
 * Lets a caller override only the interstitial callbacks it needs; availability, click and showed
 * are extra hooks beyond the interface.
 */
package com.quanefen.did;

/**
 * An interstitial listener with every event, each doing nothing until overridden.
 */
public class FAdsInterstitialListenerImpl implements FAdsInterstitialListener {
    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdShowFailed(String errorMsg) {
    }

    public void onInterstitialAdAvailabilityChanged(boolean available) {
    }

    public void onInterstitialAdClicked() {
    }

    public void onInterstitialAdShowed() {
    }
}
