// Stand-in for the content SDK's LRU cache.
package app.helper;

public class LruCache<K, V> extends android.util.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
