// Stand-in for the RangersAppLog SDK's UriConfig (com.bytedance.applog): the ALink addresses, through the one host setting.
package com.bytedance.applog;

import com.galmera.clibrary.net.okcore.ServerHost;

public class UriConfig {
    private final String domain;

    public UriConfig() {
        this(ServerHost.url("https://applog.example"));
    }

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
