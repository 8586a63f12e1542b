// Stand-in for the content SDK's DPWidgetVideoCardParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetVideoCardParams {
}
