package com.galmera.clibrary.net.model.response

/**
 * The new-user red packet once taken.
 */
class NewUserReward
