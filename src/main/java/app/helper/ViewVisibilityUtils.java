/*
 * Decides whether a view counts as exposed: it must be shown, and the part visible on screen must
 * cover at least areaThreshold percent of its full area. getVisibilityState returns 0 when
 * exposed, 1 when not shown and 2 when too little is visible. isViewExposed maps that to a boolean
 * and treats any exception as not exposed.
 */
package app.helper;

import android.graphics.Rect;
import android.view.View;

public abstract class ViewVisibilityUtils {

    /**
     * 判断指定区域是否展示的
     */
    public static boolean isViewExposed(View view, int areaThreshold) {
        try {
            return getVisibilityState(view, areaThreshold) == 0;
        } catch (Throwable e) {
        }
        return false;
    }

    private static boolean isViewShown(View view) {
        return view != null && view.isShown();
    }


    private static boolean isAreaVisible(View view, int areaThreshold) {
        if (view != null && view.getVisibility() == View.VISIBLE && view.getParent() != null) {
            final Rect rect = new Rect();
            final boolean isVisible = view.getGlobalVisibleRect(rect);
            if (!isVisible) {
                return false;
            }

            // Longs keep the area products from overflowing int. Example with threshold 50: a
            // 200x100 view showing 200x60 gives 12000 × 100 = 1,200,000, which is at least 50 ×
            // 20000 = 1,000,000, so it passes.
            long visibleHeight = 1L * rect.height();
            long visibleWidth = 1L * rect.width();
            long viewTotalHeight = 1L * view.getHeight();
            long viewTotalWidth = 1L * view.getWidth();
            long viewVisibleArea = 1L * visibleHeight * visibleWidth;
            long viewTotalArea = 1L * viewTotalHeight * viewTotalWidth;
            // A view with zero width or height never counts as visible.
            if (viewTotalArea <= 0L) {
                return false;
            }
            return viewVisibleArea * 100L >= 1L * areaThreshold * viewTotalArea;
        } else {
            return false;
        }
    }


    private static int getVisibilityState(View view, int areaThreshold) {
        if (!isViewShown(view)) {
            return 1;
        }
        if (!isAreaVisible(view, areaThreshold)) {
            return 2;
        }
        return 0;
    }

}
