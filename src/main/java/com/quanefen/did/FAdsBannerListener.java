/*
 * Callbacks a banner user implements for a click, for readiness, and for a failure with its
 * message.
 */
package com.quanefen.did;

public interface FAdsBannerListener {
    void onAdClicked();

    void onAdReady();

    void onAdFailed(String errorMsg);
}
