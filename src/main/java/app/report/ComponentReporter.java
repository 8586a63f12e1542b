/*
 * Sends show and click analytics events for video components. Both methods map the component type
 * to a shorter report name with the same switch. They build an event under the fixed category
 * open_sv_daoliu_card with the given scene, attach the SDK version, entry source and component
 * position, and add the group id only when a feed item is given. The two differ only in the event
 * tag.
 */
package app.report;

import com.bytedance.sdk.dp.DPComponentPosition;

import app.event.EventBuilder;
import feed.FeedItem;

/**
 *  组件上报类
 */
public abstract class ComponentReporter {

    /**
     * Reports a component_show event. type must be non-null, since a switch on a null String
     * throws NullPointerException, and position must be non-null because its position is read
     * unconditionally.
     */
    public static void reportCardShow(String type, DPComponentPosition position, String scene, FeedItem item) {
        String convertedType = null;
        // Maps the component type to its report name, e.g. video_short_card becomes image_card and
        // video_pop becomes popup; a type not listed leaves convertedType null, and that null is
        // passed to putString unchanged.
        switch (type) {
            case "video_single_card":
                convertedType = "video_single_card";
                break;
            case "video_universal_interface":
                convertedType = "universal_interface";
                break;
            case "video_text_chain":
                convertedType = "textlink";
                break;
            case "video_short_card":
                convertedType = "image_card";
                break;
            case "video_banner":
                convertedType = "banner";
                break;
            case "video_bubble":
                convertedType = "bubble";
                break;
            case "video_inner_push":
                convertedType = "inapp_push";
                break;
            case "video_pop":
                convertedType = "popup";
                break;
        }

        EventBuilder builder = EventBuilder.create("open_sv_daoliu_card", "component_show", scene)
                .putString("component_type", convertedType)
                .putString("enter_from", "click_category")
                .putString("sdk_version", "2.9.1.3")
                .putString("component_position", position.getPosition());
        // The group id is optional; with a null feed item the event is sent without a group_id
        // key.
        if (item != null) {
            builder.putLong("group_id", item.getGroupId());
        }

        builder.send();
    }

    /**
     * Reports a component_click event with the same type mapping and fields as reportCardShow, so
     * a new component type has to be added to both switches.
     */
    public static void reportCardClick(String type, DPComponentPosition position, String scene, FeedItem item) {
        String convertedType = null;

        switch (type) {
            case "video_single_card":
                convertedType = "video_single_card";
                break;
            case "video_universal_interface":
                convertedType = "universal_interface";
                break;
            case "video_text_chain":
                convertedType = "textlink";
                break;
            case "video_short_card":
                convertedType = "image_card";
                break;
            case "video_banner":
                convertedType = "banner";
                break;
            case "video_bubble":
                convertedType = "bubble";
                break;
            case "video_inner_push":
                convertedType = "inapp_push";
                break;
            case "video_pop":
                convertedType = "popup";
                break;
        }

        EventBuilder builder = EventBuilder.create("open_sv_daoliu_card", "component_click", scene)
                .putString("component_type", convertedType)
                .putString("enter_from", "click_category")
                .putString("sdk_version", "2.9.1.3")
                .putString("component_position", position.getPosition());

        if (item != null) {
            builder.putLong("group_id", item.getGroupId());
        }

        builder.send();
    }
}
