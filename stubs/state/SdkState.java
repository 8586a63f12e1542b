// Stand-in for the video engine's run state (renamed into state).
package state;

public final class SdkState {
    private static final SdkState INSTANCE = new SdkState();
    private boolean ready;

    private SdkState() {
    }

    public static SdkState getInstance() {
        return INSTANCE;
    }

    public void init() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }
}
