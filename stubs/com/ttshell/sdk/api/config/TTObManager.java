// Stand-in for the Pangle ad SDK's manager under its com.ttshell packaging.
package com.ttshell.sdk.api.config;

public class TTObManager {
    public String getSDKVersion() {
        return "0.0.0.0";
    }
}
