package com.lanvanex.ads.adapter;

import com.bytedance.msdk.api.v2.GMPrivacyConfig;

/**
 * The privacy settings given to GroMore: device data may be read only when the user agreed.
 */
public class UserDataCustomController extends GMPrivacyConfig {
    private final boolean privacyUserAgree;

    public UserDataCustomController(boolean privacyUserAgree) {
        this.privacyUserAgree = privacyUserAgree;
    }

    @Override
    public boolean isCanUseLocation() {
        return privacyUserAgree;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return privacyUserAgree;
    }

    @Override
    public boolean isCanUseMacAddress() {
        return privacyUserAgree;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return privacyUserAgree;
    }

    @Override
    public boolean isCanUseWifiState() {
        return privacyUserAgree;
    }

    @Override
    public boolean isCanUseOaid() {
        return privacyUserAgree;
    }
}
