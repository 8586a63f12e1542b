// Stand-in for the content SDK's entry: init with the host's context and config, then the widget factory.
package com.bytedance.sdk.dp;

import android.content.Context;

import app.bridge2.InitHelper;
import app.widget.DelegatingWidgetFactory;

public class DPSdk {
    public static void init(Context context, DPSdkConfig config) {
        InitHelper.init(context, config);
    }

    public static IDPWidgetFactory factory() {
        return DelegatingWidgetFactory.instance;
    }
}
