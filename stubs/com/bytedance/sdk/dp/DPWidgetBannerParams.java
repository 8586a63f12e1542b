// Stand-in for the content SDK's DPWidgetBannerParams (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPWidgetBannerParams {
}
