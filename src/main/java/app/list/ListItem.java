/*
 * Base for a list row that wraps one data value, reports an item type and binds to a b_2. The
 * other view lifecycle hooks default to no-ops, and onFailedToRecycle returns false.
 */
package app.list;

import android.view.View;

import com.bytedance.sdk.dp.proguard.av.b_2;

import java.util.List;

public abstract class ListItem<T> {

    protected T data;

    public ListItem(T data) {
        this.data = data;
    }

    public abstract int getItemType();

    public void attachView(View v) {

    }

    public abstract void bind(b_2 holder);

    public void bindWithPayloads(b_2 holder, List<Object> payloads) {
        // The default ignores the payloads and does a full bind.
        bind(holder);
    }

    public void onViewDetached(b_2 holder, int position) {

    }

    public void onViewRecycled(b_2 holder) {

    }

    public boolean onFailedToRecycle(b_2 holder, int position) {
        return false;
    }

    /**
     * Items of the same class and item type count as the same item, whatever their data.
     */
    public boolean isSameItem(ListItem<T> other) {
        return this.getClass() == other.getClass() &&
                this.getItemType() == other.getItemType();
    }

    public boolean isSameContent(ListItem<T> other) {
        // Content equality compares data by reference, not with equals(), so two equal but
        // distinct data objects count as different content.
        return this.getClass() == other.getClass() &&
                this.data == other.data;
    }
}
