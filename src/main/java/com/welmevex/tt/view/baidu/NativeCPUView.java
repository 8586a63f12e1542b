/*
 * Builds a horizontal row in code: a weighted title beside a fixed-size cropped thumbnail.
 * setAttribute sets the row's colour and title size, and setItemData fills both children from one
 * content item, leaving the image to AdStyleHelper.
 */
package com.welmevex.tt.view.baidu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import app.helper.DisplayUtils;
import helper.image.AdStyleHelper;

/**
 * One content row of the Baidu native list: the title at the chosen text size, and its thumbnail.
 */
public class NativeCPUView extends LinearLayout {
    private final TextView title;
    private final ImageView thumb;

    public NativeCPUView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DisplayUtils.dpToPx(12);
        setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextColor(Color.parseColor("#222222"));
        // Zero width with weight 1 lets the title take all the space the thumbnail leaves.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The thumbnail is 96 by 64 dp, cropped to fill that box.
        addView(thumb, new LayoutParams(DisplayUtils.dpToPx(96), DisplayUtils.dpToPx(64)));
    }

    public void setAttribute(int bg, int textSize) {
        setBackgroundColor(bg);
        // textSize is read as sp, so it scales with the user's font setting.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setItemData(IBasicCPUData data, AdStyleHelper imageHelper) {
        title.setText(data.getTitle());
        imageHelper.load(thumb, data.getThumbUrl());
    }
}
