package com.galmera.clibrary.net.model.response

/**
 *   desc   :防刷风控
 */
data class CheckUserSafeResponse(
    val blackType: Int,
    //接口名称
    val interName: String,
    val interType: String
)
