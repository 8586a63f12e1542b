package com.galmera.clibrary.net.model.response

/**
 * The user's quality layer, one of UserQuality's names (HIGH, MIDDLE, LOW, BLACK).
 */
data class UserQualityTypeResponse(val userQualityType: String)
