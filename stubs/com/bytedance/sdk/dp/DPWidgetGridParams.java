// Stand-in for the content SDK's DPWidgetGridParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
}
