package com.galmera.clibrary.net.model.response

/**
 * The new-user red packet once taken: the red packets it gave, and the user's red packets and
 * cash after it.
 */
class NewUserReward(val redPackets: Int, val redEnvelopes: Int, val totalCash: Double)
