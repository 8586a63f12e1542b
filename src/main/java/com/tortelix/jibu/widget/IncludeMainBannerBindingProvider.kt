/*
 * Builds an IncludeMainBannerBinding from the RedPacketProgress view's context whenever invoked,
 * as a no-argument function suited to lazy creation.
 */
package com.tortelix.jibu.widget

import android.view.LayoutInflater
import com.tortelix.jibu.databinding.IncludeMainBannerBinding
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 延迟创建 [RedPacketProgress] 使用的横幅布局绑定，创建时不挂载到父布局。
 */
internal class IncludeMainBannerBindingProvider(private val progressView: RedPacketProgress): Lambda<IncludeMainBannerBinding>(0), Function0<IncludeMainBannerBinding> {

    override fun invoke(): IncludeMainBannerBinding {
        // The view is the parent only for layout parameters, and false leaves attaching the root
        // to the caller.
        return IncludeMainBannerBinding.inflate(
            LayoutInflater.from(progressView.context),
            progressView, false
        )
    }
}
