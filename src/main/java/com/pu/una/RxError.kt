package com.pu.una

/**
 * A failed call: the server's error code ("-1" when the server could not be reached) and its message.
 */
data class RxError(val code: String, val error: String)
