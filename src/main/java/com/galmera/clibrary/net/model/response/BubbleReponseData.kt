/*
 * Wraps one BubbleResponse under pointsBubble, which has no default value.
 */
package com.galmera.clibrary.net.model.response

data class BubbleReponseData(
    val pointsBubble:BubbleResponse //气泡dto
)
