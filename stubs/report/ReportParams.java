// Stand-in for the content SDK's report parameter helper (names of the entrance a video was opened from).
package report;

public class ReportParams {
    public static final int ENTRANCE_FEED = 0;

    public static String getCategoryName(int entrance, int type) {
        return entrance == ENTRANCE_FEED ? "hotsoon_video" : "hotsoon_video_detail_draw";
    }

    public static String getEnterFrom(boolean standalone, int entrance, int type) {
        return standalone ? "click_standalone" : "click_category";
    }

    public static String getListEntrance(int entrance, int type) {
        return entrance == ENTRANCE_FEED ? "" : "more_shortvideo";
    }

    public static String getSceneType(int entrance) {
        return entrance == ENTRANCE_FEED ? "feed" : "component";
    }

    public static String getComponentType(int entrance) {
        return entrance == ENTRANCE_FEED ? "" : "universal";
    }
}
