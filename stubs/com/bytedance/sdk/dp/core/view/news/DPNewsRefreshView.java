// Stand-in for the content SDK's pull-to-refresh header view.
package com.bytedance.sdk.dp.core.view.news;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DPNewsRefreshView extends TextView {
    public DPNewsRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
