/*
 * Wraps whatever adapter is set in a private FooterAdapter that appends one footer row and
 * forwards every change the inner adapter reports. Touch handling starts a refresh when a downward
 * drag released at the top exceeds PULL_DISTANCE, and scroll handling starts a load when the list
 * is scrolled to its end. The refreshing and loading flags keep the two exclusive; the owner
 * reports completion through finishRefreshAndLoad, setIsLoad or setIsRefreshing, and until then
 * neither gesture fires again.
 */
package com.welmevex.tt.view.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with pull-to-refresh at the top, load-more at the end and a footer shown while loading.
 */
public class FAdsRecyclerView extends RecyclerView {
    /**
     * The footer view type; inner adapters must not return Integer.MIN_VALUE, or their rows would
     * be treated as the footer.
     */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE;
    /**
     * The pull length in pixels, compared with raw event coordinates.
     */
    private static final int PULL_DISTANCE = 120;

    private View footer;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean refreshing;
    private boolean loading;
    private RefreshListener refreshListener;
    private Adapter inner;
    private final FooterAdapter wrapper = new FooterAdapter();
    private float downY;

    public FAdsRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FAdsRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        inner = adapter;
        // The footer is always last, so inner positions equal wrapper positions and ranges can be
        // forwarded unchanged.
        inner.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapper.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                wrapper.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapper.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapper.notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                wrapper.notifyDataSetChanged();
            }
        });
        super.setAdapter(wrapper);
    }

    public void addFooterView(View view) {
        footer = view;
        // The count changes when the first footer is added, so the whole list is refreshed.
        wrapper.notifyDataSetChanged();
    }

    public void setIsLoad(boolean load) {
        loading = load;
        updateFooter();
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setIsRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void startLoad() {
        setIsLoad(true);
    }

    public void finishRefreshAndLoad() {
        refreshing = false;
        // Clears both flags and hides the footer, allowing the next pull or load.
        setIsLoad(false);
    }

    public void scrollToEnd() {
        if (wrapper.getItemCount() > 0) {
            scrollToPosition(wrapper.getItemCount() - 1);
        }
    }

    public void notifyDataSetChanged() {
        wrapper.notifyDataSetChanged();
    }

    private void updateFooter() {
        if (footer != null) {
            footer.setVisibility(loading ? VISIBLE : GONE);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dy > 0 means scrolling down, and canScrollVertically(1) false means the end is reached.
        // startLoad sets loading before the callback, so the scrolls that follow do nothing until
        // the owner clears it.
        if (dy > 0 && loadMoreEnabled && !loading && !refreshing && !canScrollVertically(1)
                && refreshListener != null) {
            startLoad();
            refreshListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (e.getAction() == MotionEvent.ACTION_UP) {
            // Example: pressed at y 200 and released at 350 while already at the top gives 150,
            // which is above 120, so a refresh starts; the gesture is still passed on below.
            if (refreshEnabled && !refreshing && !loading && e.getY() - downY > PULL_DISTANCE
                    && !canScrollVertically(-1) && refreshListener != null) {
                // Set before the callback, so a second release cannot start another refresh in the
                // meantime.
                refreshing = true;
                refreshListener.onRefresh();
            }
        }
        return super.dispatchTouchEvent(e);
    }

    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private class FooterAdapter extends Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            // With a footer, 10 inner rows give 11 items, and position 10 is the footer.
            int count = inner == null ? 0 : inner.getItemCount();
            return footer == null ? count : count + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (footer != null && position == getItemCount() - 1) {
                return FOOTER_TYPE;
            }
            return inner.getItemViewType(position);
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == FOOTER_TYPE) {
                // Syncs the footer's visibility with loading when its row is first created.
                updateFooter();
                return new ViewHolder(footer) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The footer has nothing to bind; every other position goes to the inner adapter
            // unchanged.
            if (holder.getItemViewType() != FOOTER_TYPE) {
                inner.onBindViewHolder(holder, position);
            }
        }
    }
}
