/*
 * Bonus rate as text plus bonus and cash amounts, marked Serializable for Java serialization.
 */
package com.galmera.clibrary.net.model.response

import java.io.Serializable

data class BonusShowResponse(
    val bonusRate: String,
    val historyBonus: Double,
    val nowHisBonus: Double,
    val nowBonusCash: Int,
    val allowTakeCash: Double
):Serializable
