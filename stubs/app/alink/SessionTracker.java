// Stand-in for the RangersAppLog play-session tracker (renamed into app.alink).
package app.alink;

import android.os.Bundle;

public class SessionTracker {
    private long startTime;

    public void start(long now) {
        startTime = now;
    }

    /** A session that lasted at least minDuration ms, then a new one starts; null otherwise. */
    public Bundle getSessionBundle(long now, long minDuration) {
        if (startTime <= 0 || now - startTime < minDuration) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("duration", now - startTime);
        startTime = now;
        return bundle;
    }
}
