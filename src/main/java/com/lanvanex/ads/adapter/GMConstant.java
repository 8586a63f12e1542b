/*
 * Holds the string keys under which the adapters look up settings in the server and local extras
 * maps, plus a network ID string. GMBanner reads the placement, pop-confirm, close-button and
 * ad-size keys from the server extras. GMInitManager reads the app ID, app name and pop-confirm
 * from the server extras, and the title-bar, publisher, paid and notification keys from the local
 * extras.
 */
package com.lanvanex.ads.adapter;

public class GMConstant {

    /**
     * Same string that GMBanner.getNetworkName passes when it looks up the network name.
     */
    public static final String NETWORK_GROMORE = "49";

    //广告位id
    public static final String AD_PLACEMENT_ID = "placementId";
    /**
     * Read from local extras by GMInitManager and passed to the SDK config, with a missing value
     * sent as an empty string.
     */
    public static final String PUBLISHER_DID = "publisher_did";
    public static final String AD_REWARD_AGAIN = "reward_again";
    public static final String CUSTOM_DATA = "custom_data";
    //App的名称
    public static final String APP_NAME = "app_name";
    //App用户的id
    public static final String CUSTOM_USERID = "user_id";
    public static final String IS_TEMPLATE_RENDERING = "is_template_rendering";
    public static final String TIME_DELTA = "time_out";
    /**
     * Its value also serves as the key under which initialization state is tracked in
     * GMInitManager.
     */
    public static final String APP_ID = "appId";

    //广告大小
    public static final String ADSIZE = "ad_size";
    public static final String DIRECTION = "direction";
    //插屏模板广告高度
    public static final String IINTERSTITIAL_SIZE_HEIGHT = "interstitial_height";
    //插屏模板广告宽度
    public static final String IINTERSTITIAL_SIZE_WIDTH = "interstitial_width";

    //关闭按钮
    public static final String IS_CLOSABLE = "is_closable";
    //下载二次确认弹窗类型
    public static final String POP_CONFIRM = "popconfirm";
    //是否允许sdk展示通知栏提示
    public static final String ALLOW_SHOWNOTIFY = "allow_shownotify";
    //是否在锁屏界面显示可下载的广告
    public static final String ALLOW_PAGE_WHEN_SCREENLOCK = "allow_page_when_screenlock";
    //是否是付费用户
    public static final String ISPAID = "is_paid";
    //标题栏主题
    public static final String TITLEBAR_THEME = "title_bar_theme";


    public static final String CLICK_AREARS = "click_areas";

    public static final String FULL_SCREEN_TYPE = "full_screen_type";

    public static final String ZOOM_OUT = "zoom_out";
}
