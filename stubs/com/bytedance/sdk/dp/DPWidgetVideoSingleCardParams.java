// Stand-in for the content SDK's DPWidgetVideoSingleCardParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetVideoSingleCardParams {
}
