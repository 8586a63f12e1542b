/*
 * Response payload pairing an id with a points amount.
 */
package com.galmera.clibrary.net.model.response

data class BonusPopPullResponse(
    val id: Int,
    val points: Int
)
