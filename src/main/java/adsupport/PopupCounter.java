package adsupport;

/** Counts the ads shown as popups in this run. */
public class PopupCounter {
    private static final PopupCounter INSTANCE = new PopupCounter();
    private int count;

    public static PopupCounter getInstance() {
        return INSTANCE;
    }

    public synchronized void record(boolean popup) {
        if (popup) count++;
    }
}
