/*
 * Enumerates tracking event names, each constant holding in value the exact string to report,
 * whose case and spelling can differ from the constant's own name. Constants are grouped by app
 * area: check-in, app liveness, home page, tabs, quiz, red packets, the newcomer flow, dividend
 * features and app-list download history.
 */
package com.tortelix.jibu.bi.track

/**
 * desc    : 优先使用枚举定义事件类型或者事件名称
 */
enum class EventType constructor(val value: String) {
    /**
     *  签到页面 事件
     */
    CHECK_IN(value = "check_in"),


    /**
     * APP链路埋点
     */
    APP_ALIVE(value = "APP_ALIVE"),
    /**
     * 新人福利
     */
    NEWCOMER_WELFARE(value = "Newcomer_Welfare"),
    /**
     * The value keeps a capital H, so any comparison against it must be case-sensitive on value,
     * not on the enum name.
     */
    HOME_PAGE(value = "Home_page"),
    GET_COINS(value = "get_coins"),

    RED_CLICK(value = "red_click"),
    //首页内容栏提现点击事件
    BALANC_HOME(value = "balance_home"),
    /**
     * Withdraw click on the home page, in the same home content bar group as BALANC_HOME.
     */
    WITHDRAW_HOME(value = "withdraw_home"),
    SPORTS_PLAN(value = "sports_plan"),
    //视频资讯
    VIDEO_TAB(value = "video_tab"),
    /**
     * News tab event, the counterpart of VIDEO_TAB in the video and news group.
     */
    NEWS_TAB(value = "news_tab"),

    //答题页-首页
    INTERACTIVE_BT(value = "interactive_bt"),
    /**
     * The value mixes case (page_dati_Tap), so deriving the string by lowercasing the name would
     * not match it.
     */
    PAGE_DATI_TAP(value = "page_dati_Tap"),

    //我的
    ME_TAB(value = "me_tab"),
    /**
     * Wallet balance entry in the Me tab group.
     */
    WALLET_MONEY(value = "wallet_money"),


    //领红包
    //今日红包
    RED_CASH(value = "red_cash"),
    RED_RESULT(value = "red_result"),
    //新人流程
    NEW_PROCESS(value = "new_process"),
    /**
     * WeChat login step, listed under the newcomer flow group.
     */
    LOGIN_WEIXIN(value = "login_weixin"),
    DAILY_TASKS(value = "daily_tasks"),
    GOLD_RESULT(value = "gold_result"),
    UNPACK_RED(value = "unpack_red"),
    PUSH(value = "push"),

    //分红埋点
    /**
     * 启动弹窗
     */
    DVIDEND_POP_UP(value = "dvidend_pop_up"),
    //应用启动弹窗,新人分红任务
    DVIDEND_TASK(value = "dvidend_task"),
    /**
     * 首页分红中心
     */
    DIVIDEND_CENTER(value = "dividend_center"),

    //首页分红中心—点击提现
    DIVIDEND_CASH(value = "dividend_cash"),
    //分红提现/金币兑换，新人分红任务
    DIVIDEND_CASH_TASK(value = "dividend_cash_task"),
    /**
     * 一元起提与金币兑换
     */
    DIVIDEND_RECEIVE(value = "dividend_receive"),

    //首页分红气泡
    DIVIDEND_BUBBLE(value = "dividend_bubble"),
    /**
     * 签到打卡
     */
    DIVIDEND_SIGN_IN(value = "dividend_sign_in"),

    //首页天堂页面
    DIVIDEND_PARADISE(value = "dividend_paradise"),

    //获取应用列表
    DRAINAGE_ICON(value = "drainage_icon"),
    //获取应用列表弹窗
    DRAINAGE_NOTICE(value = "drainage_notice"),
    //获取应用列表进行下载
    DRAINAGE_DOWNLOAD(value = "drainage_download"),
    //历史oaid
    DOWNLOAD_OAID(value = "download_oaid"),
    //历史 device id
    DOWNLOAD_DEVICE_ID(value = "download_device_id"),
    //历史下载路径
    DOWNLOAD_URL(value = "download_url"),
    //历史下载应用名称
    DOWNLOAD_APP_NAME(value = "download_app_name"),
    //返回
    DOWNLOAD_RETURN(value = "download_return"),
    //用户称号
    USER_TITLE(value = "user_title"),
    //复制Id
    COPY_ID(value = "copy_id"),


    //今日红包超过20元
    RED_OVER(value = "red_over"),

}
