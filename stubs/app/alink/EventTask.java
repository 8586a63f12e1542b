// Stand-in for the RangersAppLog periodic worker base (renamed into app.alink).
package app.alink;

public abstract class EventTask {
    public final AppContext appContext;

    public EventTask(AppContext appContext) {
        this.appContext = appContext;
    }

    public abstract boolean sendPending();

    public abstract long getSendInterval();

    public abstract String getName();

    public abstract long[] getIntervals();

    public abstract boolean isEnabled();
}
