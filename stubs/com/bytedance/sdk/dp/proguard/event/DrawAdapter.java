// Stand-in for the content SDK's draw (full-screen video) feed adapter: makes the ad and live cells and drives their hooks.
package com.bytedance.sdk.dp.proguard.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;

import ad.AdRequestBuilder;
import feed.FeedItem;

public class DrawAdapter extends RecyclerView.Adapter<DrawAdapter.Holder> {
    private static final int TYPE_AD = 1;
    private static final int TYPE_LIVE = 2;

    private final DPWidgetDrawParams params;
    private final AdRequestBuilder adRequest;
    private final DrawListener listener;
    private final List<FeedItem> items = new ArrayList<>();

    public DrawAdapter(DPWidgetDrawParams params, AdRequestBuilder adRequest, DrawListener listener) {
        this.params = params;
        this.adRequest = adRequest;
        this.listener = listener;
    }

    public void setItems(List<FeedItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isAdItem() ? TYPE_AD : TYPE_LIVE;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        DrawHolderBase<FeedItem> cell = viewType == TYPE_AD
                ? new DrawAdHolder(0, adRequest, listener, params)
                : new LiveDrawHolder(0, listener, params, 0, "hotsoon_video", "hotsoon_video");
        View view = LayoutInflater.from(parent.getContext()).inflate((Integer) cell.getLayoutId(), parent, false);
        return new Holder(view, cell);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FeedItem item = items.get(position);
        if (!holder.initialized) {
            holder.cell.initViews(item, position, holder.itemView);
            holder.initialized = true;
        }
        holder.cell.bindData(true, item, position, holder.itemView);
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        holder.cell.onShow();
    }

    @Override
    public void onViewDetachedFromWindow(Holder holder) {
        holder.cell.onStop();
    }

    @Override
    public void onViewRecycled(Holder holder) {
        holder.cell.onRecycle();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final DrawHolderBase<FeedItem> cell;
        boolean initialized;

        Holder(View view, DrawHolderBase<FeedItem> cell) {
            super(view);
            this.cell = cell;
        }
    }

    /** The draw page as the cells see it. */
    public interface DrawListener {
        int getCurrentPosition();

        void onItemShow(FeedItem item);

        AdPlayListener getAdPlayListener();
    }

    public interface AdPlayListener {
        void onAdPlayStart();

        void onAdPlayPause();

        void onAdPlayContinue();

        void onAdPlayComplete();

        void onAdVideoSizeChanged();
    }
}
