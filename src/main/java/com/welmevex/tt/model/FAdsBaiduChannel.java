/*
 * Each constant holds a fixed int id, returned by getValue; the ids are all distinct, so an id
 * identifies exactly one channel.
 */
package com.welmevex.tt.model;

/**
 * The Baidu content-union channels the views show, each with its channel id.
 */
public enum FAdsBaiduChannel {
    CHANNEL_RECOMMEND(1022),
    CHANNEL_VIDEO(1057),
    CHANNEL_SQUARE_DANCE(1091),
    CHANNEL_ENTERTAINMENT(1001),
    CHANNEL_HOT_NEWS(1081),
    CHANNEL_HEALTH(1043),
    CHANNEL_FUNNY(1025),
    CHANNEL_LIFE(1035);

    private final int value;

    FAdsBaiduChannel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
