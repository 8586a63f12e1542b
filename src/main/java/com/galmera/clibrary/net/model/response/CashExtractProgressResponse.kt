package com.galmera.clibrary.net.model.response

/**
 *   desc   :距离提现进度
 */
data class CashExtractProgressResponse(
    val allow: Boolean,
    val percent: String
)
