/*
 * Mutable query for the draw feed, built by chaining setters on an instance from create(), whose
 * fields are then read directly. addItem and setItems both replace the item list rather than add
 * to it, and a null argument leaves the earlier list as it was.
 */
package com.bytedance.sdk.dp.proguard.event;

import feed.FeedItem;

import java.util.LinkedList;
import java.util.List;

public class DrawQueryBuilder {
    public int type;
    public List<FeedItem> items;
    public int position;
    public String category;
    public String source;
    public String scene;
    public String tag;

    private DrawQueryBuilder() {
        // hidden
    }

    public static DrawQueryBuilder create() {
        return new DrawQueryBuilder();
    }

    public DrawQueryBuilder setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Replaces the whole list with this one item: addItem(a).addItem(b) leaves [b]. A null item
     * does nothing.
     */
    public DrawQueryBuilder addItem(FeedItem item) {
        if (item == null) {
            return this;
        }
        if (items == null) {
            items = new LinkedList<>();
        }
        items.clear();
        items.add(item);
        return this;
    }

    public DrawQueryBuilder setScene(String scene) {
        this.scene = scene;
        return this;
    }

    /**
     * Copies the elements into the builder's own list, so later changes to the caller's list do
     * not reach it.
     */
    public DrawQueryBuilder setItems(List<FeedItem> items) {
        if (items == null) {
            return this;
        }
        if (this.items == null) {
            this.items = new LinkedList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public DrawQueryBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public DrawQueryBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * False both when no list was ever set and when an empty list was given to setItems.
     */
    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }

    public DrawQueryBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public DrawQueryBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
