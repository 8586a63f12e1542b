/*
 * Holds a bubble list that starts empty when constructed without arguments.
 */
package com.galmera.clibrary.net.model.response

data class BUbbleListPopResponseData(
    val bubbleList:MutableList<BubbleListPopResponse> = mutableListOf()
)
