/*
 * Widget that builds its bubble view lazily from the params and source given at construction. It
 * reports a show event with the params' position and scene, and on destroy it unregisters a
 * callback entry keyed by the params' hashCode.
 */
package app.bubble;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.core.bucomponent.bubble.DPBubbleView;

import widget.BaseWidget;

public class BubbleWidget extends BaseWidget {
    private DPBubbleView bubbleView;
    private String source;
    private DPWidgetBubbleParams params;

    public BubbleWidget(String source, DPWidgetBubbleParams params) {
        this.source = source;
        this.params = params;
    }

    @Override
    public void destroy() {
        if (params != null) {
            // With null params nothing is unregistered.
            callback.WidgetCallbackRegistry.getInstance().unregister(params.hashCode());
        }
    }

    @Override
    public View getView() {
        if (bubbleView == null) {
            // Built on the first call and reused after that.
            bubbleView = DPBubbleView.b(params, source);
        }
        return bubbleView;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        DPWidgetBubbleParams params = this.params;
        // Reported under the fixed component name video_bubble, with null as the last argument.
        app.report.ComponentReporter.reportCardShow("video_bubble", params.mComponentPosition, params.mScene, null);
    }
}
