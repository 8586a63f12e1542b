// Stand-in for the content SDK's list adapter: rows made by an ItemCreator from data; the row type is its layout.
package com.bytedance.sdk.dp.proguard.au;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.av.b_2;

import java.util.ArrayList;
import java.util.List;

import app.list.ItemCreator;
import app.list.ListItem;

public class a_2 extends RecyclerView.Adapter<b_2> {
    private final ItemCreator creator;
    private final List<Object> data = new ArrayList<>();
    private final List<ListItem> items = new ArrayList<>();

    public a_2(ItemCreator creator) {
        this.creator = creator;
    }

    /** Replaces the rows. */
    public void p(List list) {
        data.clear();
        items.clear();
        add(list);
        notifyDataSetChanged();
    }

    /** Appends rows. */
    public void c(List list) {
        int start = items.size();
        add(list);
        notifyItemRangeInserted(start, items.size() - start);
    }

    /** Removes the row of this data. */
    public void o(Object object) {
        int index = data.indexOf(object);
        if (index >= 0) {
            data.remove(index);
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    private void add(List list) {
        if (list == null) {
            return;
        }
        for (Object object : list) {
            ListItem item = creator.createItem(object);
            if (item != null) {
                data.add(object);
                items.add(item);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @Override
    public b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new b_2(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(b_2 holder, int position) {
        ListItem item = items.get(position);
        item.attachView(holder.itemView);
        item.bind(holder);
    }

    @Override
    public void onViewRecycled(b_2 holder) {
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size()) {
            items.get(position).onViewRecycled(holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
