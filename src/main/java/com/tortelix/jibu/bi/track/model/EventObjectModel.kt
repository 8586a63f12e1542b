/*
 * Generic event properties, all strings defaulting to empty; tractEventElement copies those that
 * pass isValid into its JSON payload.
 */
package com.tortelix.jibu.bi.track.model

data class EventObjectModel(
    /**
     * 展示
     */
    val show: String = "",
    /**
     * 点击
     */
    val click: String = "",
    val number: String = "",
    val state: String = "",
    val home_click: String = "",
    val Obtainplan_state: String = "",
    val receive: String = "",
    val WeChat: String = "",
    val money: String = "",
)
