package com.welmevex.tt.view.baidu;

import android.text.format.DateUtils;

import strings.StringDecoder;
import com.welmevex.tt.util.PrefsUtil;
import com.welmevex.tt.model.FAdsBaiduChannel;

public class FAdsBaiduUtil {
    public static final String TIME_CHANNEL_RECOMMEND = StringDecoder.decode("");
    public static final String TIME_CHANNEL_VIDEO = StringDecoder.decode("");
    public static final String TIME_CHANNEL_SQUARE_DANCE = StringDecoder.decode("");
    public static final String TIME_CHANNEL_ENTERTAINMENT = StringDecoder.decode("");
    public static final String TIME_CHANNEL_HOT_NEWS = StringDecoder.decode("");
    public static final String TIME_CHANNEL_HEALTH = StringDecoder.decode("");
    public static final String TIME_CHANNEL_FUNNY = StringDecoder.decode("");
    public static final String TIME_CHANNEL_LIFE = StringDecoder.decode("");

    public static final String COUNT_CHANNEL_RECOMMEND = StringDecoder.decode("");
    public static final String COUNT_CHANNEL_VIDEO = StringDecoder.decode("");
    public static final String COUNT_CHANNEL_SQUARE_DANCE = StringDecoder.decode("");
    public static final String COUNT_CHANNEL_ENTERTAINMENT = StringDecoder.decode("");
    public static final String COUNT_CHANNEL_HOT_NEWS = StringDecoder.decode("");
    public static final String COUNT_CHANNEL_HEALTH = StringDecoder.decode("");
    public static final String COUNT_CHANNEL_FUNNY = StringDecoder.decode("");
    public static final String COUNT_CHANNEL_LIFE = StringDecoder.decode("");

    /**
     * Whether the channel's red dot should show: never opened, not opened today,
     * or its open count is still zero.
     *
     * @param baiduChannel the channel to check
     */
    public static boolean initRedCircle(FAdsBaiduChannel baiduChannel) {
        long time = 0;
        int count = 0;
        String countKey = "";
        switch (baiduChannel) {
            case CHANNEL_RECOMMEND:
                time = PrefsUtil.getLong(TIME_CHANNEL_RECOMMEND);
                countKey = COUNT_CHANNEL_RECOMMEND;
                count = PrefsUtil.getInt(COUNT_CHANNEL_RECOMMEND);
                break;

            case CHANNEL_VIDEO:
                time = PrefsUtil.getLong(TIME_CHANNEL_VIDEO);
                countKey = COUNT_CHANNEL_VIDEO;
                count = PrefsUtil.getInt(COUNT_CHANNEL_VIDEO);
                break;

            case CHANNEL_SQUARE_DANCE:
                time = PrefsUtil.getLong(TIME_CHANNEL_SQUARE_DANCE);
                countKey = COUNT_CHANNEL_SQUARE_DANCE;
                count = PrefsUtil.getInt(COUNT_CHANNEL_SQUARE_DANCE);
                break;

            case CHANNEL_ENTERTAINMENT:
                time = PrefsUtil.getLong(TIME_CHANNEL_ENTERTAINMENT);
                countKey = COUNT_CHANNEL_ENTERTAINMENT;
                count = PrefsUtil.getInt(COUNT_CHANNEL_ENTERTAINMENT);
                break;

            case CHANNEL_HOT_NEWS:
                time = PrefsUtil.getLong(TIME_CHANNEL_HOT_NEWS);
                countKey = COUNT_CHANNEL_HOT_NEWS;
                count = PrefsUtil.getInt(COUNT_CHANNEL_HOT_NEWS);
                break;

            case CHANNEL_HEALTH:
                time = PrefsUtil.getLong(TIME_CHANNEL_HEALTH);
                countKey = COUNT_CHANNEL_HEALTH;
                count = PrefsUtil.getInt(COUNT_CHANNEL_HEALTH);
                break;

            case CHANNEL_FUNNY:
                time = PrefsUtil.getLong(TIME_CHANNEL_FUNNY);
                countKey = COUNT_CHANNEL_FUNNY;
                count = PrefsUtil.getInt(COUNT_CHANNEL_FUNNY);
                break;

            case CHANNEL_LIFE:
                time = PrefsUtil.getLong(TIME_CHANNEL_LIFE);
                countKey = COUNT_CHANNEL_LIFE;
                count = PrefsUtil.getInt(COUNT_CHANNEL_LIFE);
                break;
        }

        boolean isToday = true;
        isToday = (time == 0);
        if (isToday) {
            return true;
        }

        isToday = DateUtils.isToday(time);

        if (!isToday) {
            return true;
        }

        return isToday ? (count == 0) : true;
    }


    /**
     * Stores the current time as the channel's last open time and increments its open count.
     *
     * @param baiduChannel the channel that was opened
     */
    public static void refreshRedCircle(FAdsBaiduChannel baiduChannel) {
        switch (baiduChannel) {
            case CHANNEL_RECOMMEND:
                PrefsUtil.putLong(TIME_CHANNEL_RECOMMEND, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_RECOMMEND, PrefsUtil.getInt(COUNT_CHANNEL_RECOMMEND) + 1);
                return;

            case CHANNEL_VIDEO:
                PrefsUtil.putLong(TIME_CHANNEL_VIDEO, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_VIDEO, PrefsUtil.getInt(COUNT_CHANNEL_VIDEO) + 1);
                return;

            case CHANNEL_SQUARE_DANCE:
                PrefsUtil.putLong(TIME_CHANNEL_SQUARE_DANCE, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_SQUARE_DANCE, PrefsUtil.getInt(COUNT_CHANNEL_SQUARE_DANCE) + 1);
                return;

            case CHANNEL_ENTERTAINMENT:
                PrefsUtil.putLong(TIME_CHANNEL_ENTERTAINMENT, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_ENTERTAINMENT, PrefsUtil.getInt(COUNT_CHANNEL_ENTERTAINMENT) + 1);
                return;

            case CHANNEL_HOT_NEWS:
                PrefsUtil.putLong(TIME_CHANNEL_HOT_NEWS, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_HOT_NEWS, PrefsUtil.getInt(COUNT_CHANNEL_HOT_NEWS) + 1);
                return;

            case CHANNEL_HEALTH:
                PrefsUtil.putLong(TIME_CHANNEL_HEALTH, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_HEALTH, PrefsUtil.getInt(COUNT_CHANNEL_HEALTH) + 1);
                return;

            case CHANNEL_FUNNY:
                PrefsUtil.putLong(TIME_CHANNEL_FUNNY, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_FUNNY, PrefsUtil.getInt(COUNT_CHANNEL_FUNNY) + 1);
                return;

            case CHANNEL_LIFE:
                PrefsUtil.putLong(TIME_CHANNEL_LIFE, System.currentTimeMillis());
                PrefsUtil.putInt(COUNT_CHANNEL_LIFE, PrefsUtil.getInt(COUNT_CHANNEL_LIFE) + 1);
                return;
        }
    }

}
