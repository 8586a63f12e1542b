// Stand-in for the content SDK's DPUser (passed through the widget factory only).
package com.bytedance.sdk.dp;

public class DPUser {
}
