// Stand-in for the content SDK's server clock: the offset of the server's time from the device's.
package core;

public class ServerTimeManager {
    private static final ServerTimeManager INSTANCE = new ServerTimeManager();
    private volatile long offset;

    public static ServerTimeManager getInstance() {
        return INSTANCE;
    }

    public void setTimeOffset(long offset) {
        this.offset = offset;
    }

    public long now() {
        return System.currentTimeMillis() + offset;
    }
}
