/*
 * Response with Int points and redPackets counts, both defaulting to zero.
 */
package com.galmera.clibrary.net.model.response

data class DoubleBubbleResponse(val points: Int = 0, val redPackets: Int = 0)
