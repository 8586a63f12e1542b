// Stand-in for the RangersAppLog SDK's UriConfig (com.bytedance.applog): the ALink addresses under one domain.
package com.bytedance.applog;

public class UriConfig {
    private final String domain;

    public UriConfig(String domain) {
        this.domain = domain;
    }

    public String getAlinkQueryUri() {
        return domain + "/alink/query";
    }

    public String getAlinkAttributionUri() {
        return domain + "/alink/attribution";
    }

    public String[] getSendUris() {
        return new String[]{domain + "/alink/events"};
    }
}
