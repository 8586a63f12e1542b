/*
 * Response carrying cash as a String, unlike CashResponse, whose cash is a Float.
 */
package com.galmera.clibrary.net.model.response

data class ExtractBonusResponse(val cash: String)
