// Stand-in for the content SDK's dislike popup: shows a confirm panel by the anchor and reports the confirm.
package com.bytedance.sdk.dp.core.view.dislike;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 b() {
        return INSTANCE;
    }

    public void c(Activity activity, View anchor, final DPDislikeRelativeLayout.a_2 callback) {
        if (activity == null || anchor == null) {
            return;
        }
        DPDislikeRelativeLayout panel = new DPDislikeRelativeLayout(activity);
        TextView confirm = new TextView(activity);
        confirm.setText(R.string.ttdp_dislike_confirm);
        panel.addView(confirm);
        final PopupWindow window = new PopupWindow(panel,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                callback.a();
            }
        });
        window.showAsDropDown(anchor);
    }
}
