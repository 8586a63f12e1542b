// Stand-in for the RangersAppLog SDK's header callback (com.bytedance.applog).
package com.bytedance.applog;

import org.json.JSONObject;

public interface IHeaderCustomTimelyCallback {
    void updateHeader(JSONObject header);
}
