/*
 * Callbacks for when an interstitial closes, or fails to show with a message.
 */
package com.quanefen.did;

public interface FAdsInterstitialListener {
    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(String errorMsg);
}
