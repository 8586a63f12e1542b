// Stand-in for the content SDK's native data item and its listener type.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    interface DPNativeDataListener {
    }
}
