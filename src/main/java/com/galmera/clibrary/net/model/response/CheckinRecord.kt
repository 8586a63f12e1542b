/*
 * Response entry pairing a date string with its PointsInfo.
 */
package com.galmera.clibrary.net.model.response

data class CheckinRecord(val date: String, val pointsInfo: PointsInfo)
