package com.galmera.clibrary.net.model.response

/**
 * 金币与现金红包预览: coins and their value, red-packet units and their cash, and the gap to the
 * cash-out minimum. Every field has a default, so an empty preview can stand in before the first load.
 */
data class PointsPrivewResponse(
    val totalPoints: Int = 0,
    val totalCash: Double = 0.0,
    val redEnvelopes: Int = 0,
    val gapCash: Double = 0.0,
    val exchange: Double = 0.0
)
