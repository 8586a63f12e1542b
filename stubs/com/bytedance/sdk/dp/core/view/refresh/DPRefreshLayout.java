// Stand-in for the content SDK's refresh layout: a pull down at the top refreshes, a pull up at the end loads more.
package com.bytedance.sdk.dp.core.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class DPRefreshLayout extends LinearLayout {
    private static final int PULL_DISTANCE = 120;
    private j_2 refreshListener;
    private i_2 loadListener;
    private View refreshView;
    private View loadView;
    private float downY;

    public DPRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnRefreshListener(j_2 listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(i_2 listener) {
        loadListener = listener;
    }

    public void setRefreshView(View view) {
        refreshView = view;
        view.setVisibility(GONE);
        addView(view, 0);
    }

    public void setLoadView(View view) {
        loadView = view;
        view.setVisibility(GONE);
        addView(view);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshView != null) {
            refreshView.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    public void setLoading(boolean loading) {
        if (loadView != null) {
            loadView.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            View content = findContent();
            if (dy > PULL_DISTANCE && refreshListener != null && content != null && !content.canScrollVertically(-1)) {
                setRefreshing(true);
                refreshListener.a();
            } else if (dy < -PULL_DISTANCE && loadListener != null && content != null && !content.canScrollVertically(1)) {
                setLoading(true);
                loadListener.a();
            }
        }
        return false;
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshView && child != loadView) {
                return child;
            }
        }
        return null;
    }

    public interface j_2 {
        void a();
    }

    public interface i_2 {
        void a();
    }
}
