// Stand-in for the content SDK's list scroll listener: load more near the end, user scroll, back at the top.
package com.bytedance.sdk.dp.core.view.rv;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class b_2 extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            c();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (dy > 0 && lm instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
            if (last >= lm.getItemCount() - m()) {
                a();
            }
        }
        if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
            n();
        }
    }

    /** Near the end of the list. */
    protected void a() {
    }

    /** How many items before the end count as near it. */
    protected int m() {
        return 1;
    }

    /** The user started a scroll. */
    protected void c() {
    }

    /** Back at the top. */
    protected void n() {
    }
}
