package com.galmera.clibrary.net.model.response

/**
 * 新人引导奖励
 */
data class CheckNewUserRewardResponse(val loginReward: Boolean, val taskId: Long)
