package com.galmera.clibrary.net.model.response

/**
 * 签到列表: the seven days of the cycle, the days signed in it, the unbroken run of days, whether
 * today is signed, and today's sign-in task.
 */
data class SignListResponse(
    val checkinRecords: List<CheckinRecord>,
    val checkinDays: Int,
    val checkinDaysTotal: Int,
    val todayCheckedIn: Boolean,
    val pointsInfo: PointsInfo
)
