// Stand-in for the content SDK's DPWidgetInnerPushParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetInnerPushParams {
}
