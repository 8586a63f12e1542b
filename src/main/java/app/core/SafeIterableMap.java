/*
 * Keeps key-value pairs in a doubly linked list in insertion order and hands out iterators that
 * keep working when entries are removed while they are in use. Lookups scan from the head, so
 * putIfAbsent and remove take time linear in the size. Each iterator made by iterator() is
 * recorded in a weak set, and remove tells every live iterator about the node before unlinking it,
 * so each can move its cursor and end marker off that node. Entries cannot be changed once added,
 * and equality compares entries in order.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Insertion-ordered linked map whose iterators stay valid when entries
 * are removed during iteration.
 *
 * @param <K> Key type
 * @param <V> Value type
 */
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    private Node<K, V> head;
    private Node<K, V> tail;
    /**
     * Weakly keyed, so iterators that callers drop vanish after garbage collection and stop
     * receiving removal callbacks; remove reads only the keys.
     */
    private WeakHashMap<SupportRemove<K, V>, Boolean> iterators;
    private int size;

    public SafeIterableMap() {
        iterators = new WeakHashMap<>();
        size = 0;
    }

    protected Node<K, V> find(K k) {
        Node<K, V> node = head;
        // Walks from head using the stored key's equals; returns null when nothing matches, which
        // includes an empty map.
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Appends at the tail without checking for an existing key; putIfAbsent runs that check first.
     */
    protected Node<K, V> addEntry(K k, V v) {
        Node<K, V> entry = new Node<>(k, v);
        size++;
        // An empty map has null head and tail, so the new node becomes both.
        if (tail == null) {
            head = entry;
            tail = entry;
        } else {
            tail.next = entry;
            entry.prev = tail;
            tail = entry;
        }
        return entry;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<?, ?> ob = (SafeIterableMap<?, ?>) obj;
        if (this.size() != ob.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<? extends Map.Entry<?, ?>> iterator2 = ob.iterator();
        // Compares entries pairwise in iteration order, so the same pairs added in a different
        // order make the maps unequal; Node.equals checks both key and value.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        // True only when both iterators run out at the same step.
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * When k is present, returns the existing value and leaves it unchanged; otherwise appends the
     * pair and returns null.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> entry = find(k);
        if (entry != null) {
            return entry.value;
        }
        addEntry(k, v);
        return null;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Captures the current head and tail; iteration stops at this tail, so pairs appended
        // after the iterator is made are not visited.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        // Registration is what lets remove move this iterator off a node before that node is
        // unlinked.
        iterators.put(iterator, false);
        return iterator;
    }

    /**
     * @param key to be removed from map
     * @return value if key was in map
     * or <code>null</code> if key wasn't in the map
     */
    public V remove(K key) {
        Node<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        } else {
            size--;
            //removing node is going to be returned to callers,
            //they might have saved iterator on it, we should invalidate it.
            if (!iterators.isEmpty()) {
                for (SupportRemove<K, V> iter : iterators.keySet()) {
                    iter.onNodeRemoved(toRemove);
                }
            }
            // Relinks the neighbours; removing the first or last node moves the map's head or tail
            // pointer instead.
            if (toRemove.prev != null) {
                toRemove.prev.next = toRemove.next;
            } else {
                head = toRemove.next;
            }

            if (toRemove.next != null) {
                toRemove.next.prev = toRemove.prev;
            } else {
                tail = toRemove.prev;
            }

            // Detaches the removed node so it no longer links back into the list.
            toRemove.prev = toRemove.next = null;
            return toRemove.value;
        }
    }

    public int size() {
        return size;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V value;

        Node<K, V> prev;
        Node<K, V> next;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            // Entries are read-only; key and value are final.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) o;
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }


    interface SupportRemove<K, V> {
        void onNodeRemoved(Node<K, V> entry);
    }
    /**
     * Cursor that walks from nextNode up to and including the end node; subclasses choose the
     * direction through forward and backward.
     */
    private abstract static class SafeIterator<K, V>
            implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        Node<K, V> end;
        Node<K, V> nextNode;

        SafeIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.nextNode = start;
        }

        @Override
        public boolean hasNext() {
            return nextNode != null;
        }

        abstract Node<K, V> forward(Node<K, V> entry);

        abstract Node<K, V> backward(Node<K, V> entry);

        private Node<K, V> nextNode() {
            // Returns null after the end node has been handed out, or when a removal has cleared
            // end. Example: with A, B, C and end C, next() on C sets the cursor to null.
            if (nextNode == end || end == null) {
                return null;
            }
            return forward(nextNode);
        }

        @Override
        public void onNodeRemoved(Node<K, V> entry) {

            // Removing the node that is both cursor and end finishes the walk; both become null,
            // so the later checks no longer match.
            if (end == entry && entry == nextNode) {
                nextNode = null;
                end = null;
            }

            // A removed end steps back one node, so the last node still to visit stays the end.
            if (end == entry) {
                end = backward(end);
            }

            // Runs after end is updated so nextNode() compares against the new end. Example: at B
            // with end C, removing B moves the cursor to C; removing C instead makes B the end,
            // and next() then returns B and stops.
            if (nextNode == entry) {
                nextNode = nextNode();
            }
        }

        @Override
        public Map.Entry<K, V> next() {
            // Hands back the cursor as it is, so next() after hasNext() is false returns null
            // rather than throwing.
            Map.Entry<K, V> result = nextNode;
            nextNode = nextNode();
            return result;
        }
    }


    /**
     * Walks from head toward tail through next links; backward steps through prev.
     */
    static class AscendingIterator<K, V> extends SafeIterator<K, V> {


        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> forward(Node<K, V> entry) {
            return entry.next;
        }

        @Override
        Node<K, V> backward(Node<K, V> entry) {
            return entry.prev;
        }
    }
}
