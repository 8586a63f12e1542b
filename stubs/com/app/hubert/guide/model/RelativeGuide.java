// Stand-in for NewbieGuide (com.app.hubert.guide, not served by any registry): a layout placed beside a highlight.
package com.app.hubert.guide.model;

import android.view.View;

/** A layout shown on the given side (Gravity) of a highlight, padding pixels away from it. */
public class RelativeGuide {
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    public final void inflated(View view) {
        onLayoutInflated(view);
    }

    protected void onLayoutInflated(View view) {
    }
}
