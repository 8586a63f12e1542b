/*
 * Three reward video source constants; the constructor ignores its string argument, so nothing is
 * stored.
 */
package app.points;

/**
 * 判断激励视频来源
 */
public enum RewardVideoSource {
    PANGEL_VIDEO("PANGEL_VIDEO"),      //穿山甲

    BAIDU_VIDEO("BAIDU_VIDEO"),  //百度视频激励

    MORE_REWARD("MORE_REWARD");

    RewardVideoSource(String PANGEL_VIDEO) {
    }
}
