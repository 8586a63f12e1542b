// Stand-in for the RangersAppLog SDK's ALink listener (com.bytedance.applog.alink).
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> routingInfo, Exception exception);

    void onAttributionData(Map<String, String> routingInfo, Exception exception);
}
