/*
 * Response model of client configuration flags and counts; moduleConfig is nullable and defaults
 * to null, and whiteList defaults to an empty list when the constructor omits them.
 */
package com.galmera.clibrary.net.model.response

data class ConfigResponse(
    val allImpressions: Int,
    val channelName: String,
    val inappProtect: Boolean,
    val intervalTime: Int,
    val keyEvent: Boolean,
    val mediationType: Int,
    val moduleConfig: ModuleConfig? = null,
    val newProtect: Boolean,
    val packageName: String,
    val refreshType: Boolean,
    val status: String,
    val strategyOutTime: Int,
    val track: Track,
    val variant: Int,
    val versionNumber: String,
    val whiteList: List<White> = arrayListOf()
)
