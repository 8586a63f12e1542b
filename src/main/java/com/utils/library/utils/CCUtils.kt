package com.utils.library.utils

import android.content.res.Resources

object CCUtils {

    /**
     * Value of dp to value of px.
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param dp value in dp
     * @return value in px
     */
    public fun dp2px(resources: Resources, dp: Float): Float {
        // The 0.5f rounds only if the caller truncates to Int; density 2.0 and dp 10 give 20.5.
        val scale = resources.displayMetrics.density
        return dp * scale + 0.5f
    }
}
