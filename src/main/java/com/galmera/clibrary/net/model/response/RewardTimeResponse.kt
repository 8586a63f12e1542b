package com.galmera.clibrary.net.model.response

/**
 * The next video reward: its task, the seconds left before it can be taken, and its points.
 */
data class RewardTimeResponse(val taskId: Long, val remainTime: Int, val points: Int)
