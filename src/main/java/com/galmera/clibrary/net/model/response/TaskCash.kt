package com.galmera.clibrary.net.model.response

/**
 * One cash-out step of the wallet: the points it costs, its task id (-1 for the fixed mystery
 * step) and its name ("0.3元").
 */
data class TaskCash(
    val checked: Boolean,
    val progress: Int,
    val points: Int,
    val cash: Double?,
    val desc: String?,
    val status: Int,
    val tag: String?,
    val taskId: Long,
    val taskName: String,
    val tip: String?
)
