// Stand-in for the content SDK's privacy controller (the host may override it).
package com.bytedance.sdk.dp;

public abstract class IDPPrivacyController {
}
