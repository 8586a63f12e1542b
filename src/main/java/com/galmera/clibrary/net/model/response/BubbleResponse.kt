/*
 * Pairs a bubble with its preview, both defaulting to empty instances.
 */
package com.galmera.clibrary.net.model.response

data class BubbleResponse(
    val pointsBubble: BubbleListPopResponse = BubbleListPopResponse(),
    val previewModel: PointsPrivewResponse = PointsPrivewResponse()
)
