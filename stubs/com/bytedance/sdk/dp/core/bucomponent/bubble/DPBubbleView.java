// Stand-in for the content SDK's video bubble view.
package com.bytedance.sdk.dp.core.bucomponent.bubble;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBubbleParams;

import app.widget.AppContextProvider;

public class DPBubbleView extends TextView {
    private final String source;

    private DPBubbleView(Context context, String source) {
        super(context);
        this.source = source;
        setText("▶");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#FF5252"));
    }

    public static DPBubbleView b(DPWidgetBubbleParams params, String source) {
        return new DPBubbleView(AppContextProvider.getContext(), source);
    }
}
