/*
 * Reports whether ModuleManager enables TAB_RECOMMEND_VIDEO_DRAW; MainActivity shows home_step
 * only then.
 */
package com.tortelix.jibu.ui

import com.mid.`is`.ModuleId
import com.mid.`is`.ModuleManager

object VideoTabEnabledSupplier : () -> Boolean {
    override fun invoke(): Boolean {
        return ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)
    }
}
