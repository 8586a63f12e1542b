// Stand-in for the content SDK's player module: started once at SDK init, then the play positions and player states it tracks.
package app.helper;

import java.util.HashMap;
import java.util.Map;

public class ModuleInitializer {
    public static final int STATE_PREPARED = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_RELEASED = 3;

    private static ModuleInitializer instance;

    private final Map<Long, Integer> states = new HashMap<>();
    private long startPosition;
    private long endPosition;
    private long loopPosition;
    private long progressOffset;

    public static synchronized void init() {
        if (instance == null) {
            instance = new ModuleInitializer();
        }
    }

    public static synchronized ModuleInitializer getInstance() {
        init();
        return instance;
    }

    public synchronized void setState(long playCode, int state) {
        states.put(playCode, state);
    }

    public void setStartPosition(long time) {
        startPosition = time;
    }

    public void setEndPosition(long time) {
        endPosition = time;
    }

    public void setLoopPosition(long time) {
        loopPosition = time;
    }

    public void setProgressOffset(long offset) {
        progressOffset = offset;
    }

    public synchronized boolean isBuffering(long playCode) {
        return Integer.valueOf(STATE_BUFFERING).equals(states.get(playCode));
    }

    public synchronized boolean isPrepared(long playCode) {
        return Integer.valueOf(STATE_PREPARED).equals(states.get(playCode));
    }

    /** A player the module never saw counts as released. */
    public synchronized boolean isReleased(long playCode) {
        Integer state = states.get(playCode);
        return state == null || state == STATE_RELEASED;
    }
}
