// Stand-in for the TradPlus SDK: one unit's waterfall, each layer naming its custom adapter class and server extras.
package com.tradplus.ads.network.response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigResponse {
    /**
     * The waterfall starts empty, and nothing in this stub builds it from a server reply, whereas
     * the SDK's config response carries the waterfall that the TradPlus server sends for the unit.
     */
    private final List<WaterfallBean> waterfall = new ArrayList<>();

    public List<WaterfallBean> getWaterfall() {
        return waterfall;
    }

    public static class WaterfallBean {
        private final String className;
        private final String networkId;
        private final ConfigBean config;

        public WaterfallBean(String className, String networkId, ConfigBean config) {
            this.className = className;
            this.networkId = networkId;
            this.config = config;
        }

        public String getClassName() {
            return className;
        }

        public String getNetworkId() {
            return networkId;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public static class ConfigBean {
            private final String slot_id;
            private final String ecpm;
            private final Map<String, String> serverExtras;

            public ConfigBean(String slotId, String ecpm, Map<String, String> serverExtras) {
                this.slot_id = slotId;
                this.ecpm = ecpm;
                this.serverExtras = serverExtras;
            }

            /** The layer's price per mille (CNY), as set for it in the waterfall. */
            public String getEcpm() {
                return ecpm;
            }

            public String getSlot_id() {
                return slot_id;
            }

            public Map<String, String> getServerExtras() {
                return serverExtras;
            }
        }
    }
}
