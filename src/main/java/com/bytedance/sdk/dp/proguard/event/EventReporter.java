/*
 * Builds and sends analytics events about feed items. Each event is created with
 * EventBuilder.create(tag, name, source), filled with the item's identity fields and then sent.
 * The tag and source stored by setParams are shared by every event. Detail-page events also take
 * category, enter-from, list-entrance, scene and component values from ReportParams, keyed by the
 * entrance code and a second int. A playing flag pairs playback events: reportVideoPlay sends once
 * and sets it, reportVideoOver sends only while it is set, and resetPlaying clears it for the next
 * video.
 */
package com.bytedance.sdk.dp.proguard.event;

import app.event.EventBuilder;
import feed.FeedItem;
import report.ReportParams;

/**
 * 业务埋点上报
 *
 */
class EventReporter {
    /**
     * Passed as the third argument of every EventBuilder.create call; tag below is the first. Both
     * stay null until setParams runs, so events sent earlier carry null for them.
     */
    private String source;
    private String tag;
    /**
     * Gate between video_play and video_over: true from a sent play event until resetPlaying, so a
     * second play report for the same video is dropped.
     */
    private boolean playing = false;

    /**
     * Must run between videos; without it reportVideoPlay keeps returning false and sends nothing
     * after the first play.
     */
    void resetPlaying() {
        playing = false;
    }

    /**
     * Ringtone events (this one and the other ringtone_* style reports) carry only the four item
     * fields and skip ReportParams entirely; a null item sends nothing.
     */
    void reportRingtoneVideoShow(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(tag, "ringtone_video_show", source)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    void reportPrestrainDelete(String refreshRequestId, int preloadCount, int deleteCount) {
        // Zero or negative delete counts send nothing, so only real deletions are reported;
        // preloadCount and the refresh id are passed through unchanged.
        if (deleteCount <= 0) return;
        EventBuilder.create(tag, "prestrain_delete", source)
                .putString("refresh_id", refreshRequestId)
                .putInt("pre_cnt", preloadCount)
                .putInt("pre_delete_cnt", deleteCount)
                .send();
    }

    /**
     * 设置上报基础属性
     */
    void setParams(String source, String tag) {
        // Overwrites both values for all later events; events already sent keep the old ones.
        this.source = source;
        this.tag = tag;
    }

    /**
     * Both like and unlike go through here, with the event name picked from the flag; the
     * "position" key is always the constant "detail", not the position argument.
     */
    void reportLikeState(boolean like, FeedItem videoItem, int entrance, int position, int type) {
        if (videoItem == null) return;
        // type is the second key for all three ReportParams lookups here, so the same entrance can
        // yield different category and list values per type.
        String category = ReportParams.getCategoryName(entrance, type);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, type);
        String listEntrance = ReportParams.getListEntrance(entrance, type);
        EventBuilder.create(tag, like ? "rt_like" : "rt_unlike", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("category_name", category)
                .putString("position", "detail")
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();
    }

    /**
     * Returns true only when an event was sent, which here means only that the item was non-null;
     * no playing check applies.
     */
    boolean reportShortVideoPause(FeedItem videoItem, int entrance, int position) {
        if (videoItem == null) return false;
        // Here the position argument is the second key for the ReportParams lookups, in the slot
        // that other methods fill with type or from.
        String category = ReportParams.getCategoryName(entrance, position);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, position);
        String listEntrance = ReportParams.getListEntrance(entrance, position);
        EventBuilder.create(tag, "shortvideo_pause", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("category_name", category)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();

        return true;
    }


    /**
     * Returns false and sends nothing when the item is null or a play was already reported;
     * otherwise sets playing, sends one play event and returns true.
     */
    boolean reportVideoPlay(FeedItem videoItem, int entrance, int position, int from, String decodeMode, String fallbackReason) {
        if (videoItem == null) return false;
        if (playing) return false;
        // Set before building the event, so even if sending fails the next call is still treated
        // as a repeat until resetPlaying.
        playing = true;
        String category = ReportParams.getCategoryName(entrance, from);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, from);
        String listEntrance = ReportParams.getListEntrance(entrance, from);
        // the plain event only when position is 0 and either entrance is set or the item is standalone
        String tag = (entrance == 0 || position != 0) && (!videoItem.isStandalone() || position != 0) ? "video_play_draw" : "video_play";
        // The local tag shadows the field: the field (this.tag) goes first as the builder tag, the
        // local holds the chosen event name.
        EventBuilder.create(this.tag, tag, source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("category_name", category)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .putString("video_play_type", decodeMode)
                .putString("cache_play_reason", fallbackReason)
                .send();
        return true;
    }

    /**
     * Counterpart of reportVideoPlay with the same fields plus duration and percent; percent is an
     * int widened to long by putLong.
     */
    boolean reportVideoOver(
            FeedItem videoItem,
            int entrance,
            int position,
            long duration,
            int percent,
            int from,
            String decodeMode,
            String fallbackReason) {
        if (videoItem == null) return false;
        // Requires a prior sent play event; playing is not cleared here, so repeated calls before
        // resetPlaying each send another over event.
        if (!playing) return false;
        String category = ReportParams.getCategoryName(entrance, from);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, from);
        String listEntrance = ReportParams.getListEntrance(entrance, from);

        // Same split as for play. For example, entrance 2, position 0, not standalone: the first
        // clause is false, giving video_over; entrance 0, position 0, not standalone: both clauses
        // are true, giving video_over_draw; any non-zero position always gives the draw variant.
        String tag = (entrance == 0 || position != 0) && (!videoItem.isStandalone() || position != 0) ? "video_over_draw" : "video_over";

        EventBuilder.create(this.tag, tag, source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("category_name", category)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putLong("duration", duration)
                .putLong("percent", percent)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .putString("video_play_type", decodeMode)
                .putString("cache_play_reason", fallbackReason)
                .send();

        return true;
    }

    /**
     * Same four item fields as the other ringtone events; only the event name differs.
     */
    void reportRingtoneLabelClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(tag, "ringtong_label_click", source)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * Mirrors reportShortVideoPause field for field, with position again as the second
     * ReportParams key; true means an event was sent.
     */
    boolean reportShortVideoContinue(FeedItem videoItem, int entrance, int position) {
        if (videoItem == null) return false;
        String category = ReportParams.getCategoryName(entrance, position);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, position);
        String listEntrance = ReportParams.getListEntrance(entrance, position);
        EventBuilder.create(tag, "shortvideo_continue", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("category_name", category)
                .putString("enter_from", enterFrom)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();

        return true;
    }

    void reportRingtoneButtonClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(tag, "ringtone_button_click", source)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * Same payload as reportLikeState but under a fixed event name, with position as the second
     * ReportParams key.
     */
    void reportRtDislike(FeedItem videoItem, int entrance, int position) {
        if (videoItem == null) return;
        String category = ReportParams.getCategoryName(entrance, position);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, position);
        String listEntrance = ReportParams.getListEntrance(entrance, position);
        EventBuilder.create(tag, "rt_dislike", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("category_name", category)
                .putString("position", "detail")
                .putString("enter_from", enterFrom)
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();
    }

    void reportRingtoneIconClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(tag, "ringtone_icon_click", source)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * Adds the constant from_page value to the usual detail fields; a null item sends nothing.
     */
    void reportEnterComment(FeedItem videoItem, int entrance, int position) {
        if (videoItem == null) return;
        String category = ReportParams.getCategoryName(entrance, position);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, position);
        String listEntrance = ReportParams.getListEntrance(entrance, position);
        EventBuilder.create(tag, "enter_comment", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", category)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();
    }


    /**
     * Sends the four item fields under a fixed event name; a null item sends nothing.
     */
    void reportRingtoneUsernameClick(FeedItem item) {
        if (item == null) return;
        EventBuilder.create(tag, "ringtonge_username_click", source)
                .putString("category_server", item.getCategoryServer())
                .putLong("group_id", item.getGroupId())
                .putLong("item_id", item.getItemId())
                .putInt("group_source", item.getGroupSource())
                .send();
    }

    /**
     * from is the second ReportParams key here, the same as in the playback events.
     */
    void reportRtClickAvatar(FeedItem videoItem, int entrance, int from) {
        if (videoItem == null) return;
        String category = ReportParams.getCategoryName(entrance, from);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, from);
        String listEntrance = ReportParams.getListEntrance(entrance, from);
        EventBuilder.create(tag, "rt_click_avatar", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", category)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();
    }

    /**
     * Identical payload to reportRtClickAvatar; only the event name differs.
     */
    void reportRtClickAvatarId(FeedItem videoItem, int entrance, int from) {
        if (videoItem == null) return;
        String category = ReportParams.getCategoryName(entrance, from);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, from);
        String listEntrance = ReportParams.getListEntrance(entrance, from);
        EventBuilder.create(tag, "rt_click_avatar_id", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("category_name", category)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();
    }

    /**
     * Same payload as reportEnterComment, including from_page, but keyed by from instead of
     * position.
     */
    void reportCommentRollDown(FeedItem videoItem, int entrance, int from) {
        if (videoItem == null) return;
        String category = ReportParams.getCategoryName(entrance, from);
        String enterFrom = ReportParams.getEnterFrom(videoItem.isStandalone(), entrance, from);
        String listEntrance = ReportParams.getListEntrance(entrance, from);
        EventBuilder.create(tag, "comment_roll_down", source)
                .putString("category_server", videoItem.getCategoryServer())
                .putLong("group_id", videoItem.getGroupId())
                .putLong("item_id", videoItem.getItemId())
                .putInt("group_source", videoItem.getGroupSource())
                .putString("enter_from", enterFrom)
                .putString("from_page", "detail_short_video_comment")
                .putString("category_name", category)
                .putString("position", "detail")
                .putString("list_entrance", listEntrance)
                .putString("scene_type", ReportParams.getSceneType(entrance))
                .putString("component_type", ReportParams.getComponentType(entrance))
                .send();
    }
}
