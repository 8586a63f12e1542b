// Stand-in for the TradPlus SDK: what a loaded ad layer reports about itself.
package com.tradplus.ads.base.bean;

import com.tradplus.ads.network.response.ConfigResponse;

public class TPAdInfo {
    public String adNetworkId;
    public String adSourceId;
    public String adSourceName;
    public String ecpmcny;
    public String ecpm;
    public ConfigResponse.WaterfallBean.ConfigBean configBean;
}
