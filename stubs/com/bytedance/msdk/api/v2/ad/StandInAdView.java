// Stand-in for the GroMore mediation SDK: the plain view its banner and express native ads draw (a tinted panel with an "AD" label and, when asked, a close mark).
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StandInAdView extends FrameLayout {
    public StandInAdView(Context context, int color, boolean closable, Runnable onShown, Runnable onClick, Runnable onClose) {
        super(context);
        setBackgroundColor(color);
        setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.DKGRAY);
        addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> onClick.run());
        if (closable) {
            TextView close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.argb(140, 0, 0, 0));
            close.setPadding(16, 4, 16, 4);
            close.setOnClickListener(v -> onClose.run());
            addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        // Show is reported once per view, on its first attach to a window, with no check that the
        // panel is actually on screen; later reattaching does not report it again.
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            private boolean reported;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!reported) {
                    reported = true;
                    onShown.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
