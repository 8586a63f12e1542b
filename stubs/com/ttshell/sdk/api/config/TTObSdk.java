// Stand-in for the Pangle ad SDK's entry under its com.ttshell packaging: its version.
package com.ttshell.sdk.api.config;

public final class TTObSdk {
    private static final TTObManager MANAGER = new TTObManager();

    private TTObSdk() {
    }

    public static TTObManager getAdManager() {
        return MANAGER;
    }
}
