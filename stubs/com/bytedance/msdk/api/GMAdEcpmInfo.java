// Stand-in for the GroMore mediation SDK: the network, unit and price of the ad that won.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String adnName;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(String adnName, String adNetworkRitId, String preEcpm) {
        this.adnName = adnName;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public String getAdnName() {
        return adnName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
