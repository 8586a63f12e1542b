/*
 * Hands the caller a new BubbleWidget for the given params through the callback, synchronously and
 * with no failure path.
 */
package app.bubble;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class BubbleWidgetFactory {
    private BubbleWidgetFactory() {
    }

    public static BubbleWidgetFactory create() {
        return new BubbleWidgetFactory();
    }

    public void requestBubble(DPWidgetBubbleParams bubbleParams, IDPWidgetFactory.Callback callback) {
        if (callback != null) {
            // The source is fixed to open_sv_daoliu_card; with a null callback no widget is
            // created.
            callback.onSuccess(new BubbleWidget("open_sv_daoliu_card", bubbleParams));
        }
    }
}
