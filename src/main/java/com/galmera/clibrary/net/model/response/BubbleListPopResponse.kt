/*
 * One bubble entry; every field has a default, so a no-argument instance exists, and only
 * doublePoints and title can change after construction.
 */
package com.galmera.clibrary.net.model.response

data class BubbleListPopResponse(
    val points: Int = 0,
    val pointsStatus: String = "",
    val remainTime: Int = 0,
    val taskId: Long=0,
    val remainCount: Int=0,
    val doubleCashId: Long=0,
    val doublePointsId: Long=0,
    val gainTotalPoints: Long=0,
    var doublePoints: Long=0,
    val bubbleType: String="",
    var title: String="",
)
