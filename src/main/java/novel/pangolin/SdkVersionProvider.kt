/*
 * Reports the ad SDK version string, from TTVfSdk's manager when dw.a() is true and from TTAdSdk's
 * otherwise.
 */
package novel.pangolin

import com.bykv.vk.openvk.TTVfManager
import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.novel.proguard.dw
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

object SdkVersionProvider {
    fun getSdkVersion(): String {
        return if (dw.a()) TTVfSdk.getVfManager().sdkVersion
        else TTAdSdk.getAdManager().sdkVersion
    }
}
