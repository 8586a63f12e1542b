// Stand-in for the content SDK's host toast controller type.
package com.bytedance.sdk.dp;

public interface IDPToastController {
}
