// Stand-in for NewbieGuide (com.app.hubert.guide, not served by any registry): the overlay over the activity's window.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;

/**
 * Shows the first page of a builder as a dimmed layer over the activity's content with a hole
 * over each highlighted view; a tap on the hole calls the highlight's click listener. The layer
 * eats all other touches. remove() takes the layer away.
 */
public class Controller {
    private static final String PREFS = "newbie_guide";
    private final Builder builder;
    private GuideLayout layout;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Activity activity = builder.fragment.getActivity();
        if (activity == null || builder.pages.isEmpty()) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!builder.alwaysShow && prefs.getBoolean(String.valueOf(builder.label), false)) return;
        prefs.edit().putBoolean(String.valueOf(builder.label), true).apply();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Only the first page is ever shown, whereas NewbieGuide shows the pages in turn and moves
        // to the next when one is dismissed.
        GuidePage page = builder.pages.get(0);
        layout = new GuideLayout(activity, page);
        content.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.post(layout::placeHighlights);
        if (page.getEnterAnimation() != null) layout.startAnimation(page.getEnterAnimation());
    }

    /**
     * The page's exit animation is not played here, unlike NewbieGuide, which runs it before
     * taking the layer away.
     */
    public void remove() {
        if (layout == null) return;
        ViewGroup parent = (ViewGroup) layout.getParent();
        if (parent != null) parent.removeView(layout);
        layout = null;
    }

    private final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setClickable(true);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (page.isEverywhereCancelable()) setOnClickListener(v -> remove());
        }

        private Rect holeOf(GuidePage.Item item) {
            int[] anchorAt = new int[2];
            int[] selfAt = new int[2];
            item.view.getLocationInWindow(anchorAt);
            getLocationInWindow(selfAt);
            int left = anchorAt[0] - selfAt[0] - item.padding;
            int top = anchorAt[1] - selfAt[1] - item.padding;
            return new Rect(left, top, left + item.view.getWidth() + 2 * item.padding,
                    top + item.view.getHeight() + 2 * item.padding);
        }

        void placeHighlights() {
            for (GuidePage.Item item : page.getItems()) {
                Rect hole = holeOf(item);
                View target = new View(getContext());
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(hole.width(), hole.height());
                lp.leftMargin = hole.left;
                lp.topMargin = hole.top;
                HighlightOptions options = item.options;
                target.setOnClickListener(v -> {
                    if (options != null && options.clickListener != null) {
                        options.clickListener.onClick(v, Controller.this);
                    }
                });
                addView(target, lp);
                RelativeGuide guide = options == null ? null : options.relativeGuide;
                if (guide != null) {
                    View guideView = LayoutInflater.from(getContext()).inflate(guide.layout, this, false);
                    FrameLayout.LayoutParams glp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    if ((guide.gravity & android.view.Gravity.BOTTOM) == android.view.Gravity.BOTTOM) {
                        glp.leftMargin = hole.left;
                        glp.topMargin = hole.bottom + guide.padding;
                    } else {
                        glp.leftMargin = hole.right + guide.padding;
                        glp.topMargin = hole.top;
                    }
                    addView(guideView, glp);
                    guide.inflated(guideView);
                }
            }
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(0xB3, 0, 0, 0));
            for (GuidePage.Item item : page.getItems()) {
                RectF hole = new RectF(holeOf(item));
                if (item.shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(hole.centerX(), hole.centerY(),
                            Math.max(hole.width(), hole.height()) / 2f, clearPaint);
                } else {
                    canvas.drawRoundRect(hole, item.round, item.round, clearPaint);
                }
            }
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }
    }
}
