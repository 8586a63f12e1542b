/*
 * Response payload pairing an allow flag with an integer recordValue.
 */
package com.galmera.clibrary.net.model.response

data class AllowData(
    val allow: Boolean,
    val recordValue: Int
)
