// Stand-in for the content SDK's draw (full-screen video feed) parameters.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public int mBottomOffset;
}
