// Stand-in for the content SDK's DPWidgetTextChainParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetTextChainParams {
}
