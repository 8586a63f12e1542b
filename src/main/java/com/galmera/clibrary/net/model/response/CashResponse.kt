/*
 * Response that holds a single Float cash value, which defaults to 0f when omitted.
 */
package com.galmera.clibrary.net.model.response

data class CashResponse(val cash: Float = 0f)
