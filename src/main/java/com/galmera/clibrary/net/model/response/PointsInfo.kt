package com.galmera.clibrary.net.model.response

/**
 * One sign-in task: pointsStatus is "COMPLETED" once taken, "UN_TAKE" before.
 */
data class PointsInfo(val id: Long, val point: Int, val pointsStatus: String)
