/*
 * Network tracking event types, each holding the string value that is used as the tracked event
 * name.
 */
package com.galmera.clibrary.bi

/**
 * 网络类枚举
 */
enum class NetEventType(val value: String) {
    START_APP_STANDARD("start_app_standard"),
    PRIVACY_PAGE("privacy_page"),//隐私页面
    START_PAGE("start_page"),//启动页面
    INTERFACE_DETAILS("Interface_details"),//接口详情
    TASK_PROGRESS("task_progress")//任务进度
}
