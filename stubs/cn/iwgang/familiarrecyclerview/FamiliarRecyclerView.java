// Stand-in for FamiliarRecyclerView (cn.iwgang, not served by any registry): header/footer views and item clicks.
package cn.iwgang.familiarrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows header views above and footer views below the items of the adapter it
 * is given, and reports item clicks by the item's position in that adapter (headers left out).
 */
public class FamiliarRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(FamiliarRecyclerView parent, View view, int position);
    }

    private static final int HEADER_TYPE_BASE = -0x10000000;
    private static final int FOOTER_TYPE_BASE = -0x20000000;

    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private WrapAdapter wrapAdapter;

    public FamiliarRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FamiliarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FamiliarRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    /** The adapter given to setAdapter, without the headers and footers. */
    @Nullable
    public Adapter getRealAdapter() {
        return wrapAdapter == null ? null : wrapAdapter.inner;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyItemInserted(headerViews.size() - 1);
    }

    public void addFooterView(View view) {
        footerViews.add(view);
        if (wrapAdapter != null) wrapAdapter.notifyItemInserted(wrapAdapter.getItemCount() - 1);
    }

    public int getHeaderViewsCount() {
        return headerViews.size();
    }

    public int getFooterViewsCount() {
        return footerViews.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    private final class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> inner;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter<?> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            this.inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headerViews.size(), count);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headerViews.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headerViews.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount() + footerViews.size();
        }

        @Override
        public int getItemViewType(int position) {
            int headers = headerViews.size();
            if (position < headers) return HEADER_TYPE_BASE + position;
            int itemPosition = position - headers;
            if (itemPosition < inner.getItemCount()) return inner.getItemViewType(itemPosition);
            return FOOTER_TYPE_BASE + (itemPosition - inner.getItemCount());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + headerViews.size()) {
                return fixedHolder(headerViews.get(viewType - HEADER_TYPE_BASE));
            }
            if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + footerViews.size()) {
                return fixedHolder(footerViews.get(viewType - FOOTER_TYPE_BASE));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        private ViewHolder fixedHolder(View view) {
            detach(view);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            return new ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            int itemPosition = position - headerViews.size();
            if (itemPosition < 0 || itemPosition >= inner.getItemCount()) return;
            inner.onBindViewHolder(holder, itemPosition);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clicked = holder.getBindingAdapterPosition() - headerViews.size();
                    if (onItemClickListener != null && clicked >= 0 && clicked < inner.getItemCount()) {
                        onItemClickListener.onItemClick(FamiliarRecyclerView.this, v, clicked);
                    }
                }
            });
        }
    }
}
