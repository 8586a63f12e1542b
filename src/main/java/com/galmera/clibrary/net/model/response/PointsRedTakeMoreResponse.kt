package com.galmera.clibrary.net.model.response

/**
 * The extra reward of a doubled bubble and the preview after it.
 */
data class PointsRedTakeMoreResponse(
    val doublePointsModel: DoubleBubbleResponse?,
    val previewModel: PointsPrivewResponse?
)
