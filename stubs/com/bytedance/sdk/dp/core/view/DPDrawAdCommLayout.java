// Stand-in for the content SDK's draw-ad overlay (bottom offset, click hand-off to the draw listener).
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.proguard.event.DrawAdapter;

public class DPDrawAdCommLayout extends FrameLayout {
    private DrawAdapter.DrawListener listener;

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickDrawListener(DrawAdapter.DrawListener listener) {
        this.listener = listener;
    }

    public void setBottomOffset(int offset) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), offset);
    }

    public void refresh() {
        setVisibility(VISIBLE);
    }

    public void release() {
        listener = null;
    }
}
