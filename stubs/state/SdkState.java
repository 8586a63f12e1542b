// Stand-in for the video engine's state holder.
package state;

public class SdkState {
    private static final SdkState INSTANCE = new SdkState();
    private boolean ready;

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
