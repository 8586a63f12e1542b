// Stand-in for the content SDK's DPWidgetNewsParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
}
