/*
 * Mutable, ordered holder of list items, backed by its own ArrayList; positions follow List
 * indexing, so an out-of-range position throws from the underlying list.
 */
package app.list;

import java.util.ArrayList;
import java.util.List;

public class ItemList {

    private final List<ListItem> items;

    public ItemList(List<? extends ListItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            // Copies the given list so later changes to the caller's list do not affect this one;
            // a null argument gives an empty list.
            this.items = new ArrayList<>(items);
        }
    }

    public int size() {
        return items.size();
    }

    public ListItem getItem(int position) {
        return items.get(position);
    }

    public void addItemsAt(int position, List<? extends ListItem> items) {
        this.items.addAll(position, items);
    }

    public void addItems(List<? extends ListItem> items) {
        this.items.addAll(items);
    }

    public List<? extends ListItem> getItems() {
        // Returns the internal list itself, not a copy, so changes made through it alter this
        // ItemList.
        return items;
    }

    public void removeItemAt(int position) {
        this.items.remove(position);
    }

    public void clear() {
        items.clear();
    }
}
