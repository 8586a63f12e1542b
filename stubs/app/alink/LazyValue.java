// Stand-in for the RangersAppLog lazy singleton helper (renamed into app.alink).
package app.alink;

public abstract class LazyValue<T> {
    private volatile T value;
    private volatile boolean computed;

    public abstract T compute(Object... args);

    public T get(Object... args) {
        if (!computed) {
            synchronized (this) {
                if (!computed) {
                    value = compute(args);
                    computed = true;
                }
            }
        }
        return value;
    }
}
