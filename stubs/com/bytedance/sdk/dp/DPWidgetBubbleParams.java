// Stand-in for the content SDK's bubble widget parameters.
package com.bytedance.sdk.dp;

public class DPWidgetBubbleParams {
    public String mScene = "";
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
}
