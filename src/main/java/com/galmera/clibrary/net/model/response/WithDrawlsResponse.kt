package com.galmera.clibrary.net.model.response

/**
 * A red-packet withdrawal: its id, the cash paid and the red-packet units it used.
 */
data class WithDrawlsResponse(val cashId: Long, val cash: Double, val points: Int)
