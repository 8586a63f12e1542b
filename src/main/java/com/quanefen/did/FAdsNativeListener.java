/*
 * Callbacks for a native ad's failure with its message, its readiness and its click.
 */
package com.quanefen.did;

public interface FAdsNativeListener {
    void onAdFailed(String errorMsg);

    void onAdReady();

    void onAdClicked();
}
