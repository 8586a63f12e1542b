// Stand-in for the content SDK's DPWidgetVideoParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetVideoParams {
}
