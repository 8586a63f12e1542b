/*
 * Response model pairing a Double exchange value with a TaskCash list and an Int totalPoints;
 * taskList is mutable, so holders can change it in place.
 */
package com.galmera.clibrary.net.model.response

data class CashExtractListResponse(
    val exchange: Double,
    val taskList: MutableList<TaskCash>,
    val totalPoints: Int
)
