// Stand-in for the RangersAppLog send-rate settings (renamed into app.alink).
package app.alink;

import android.content.SharedPreferences;

public class RateLimitConfig {
    /** Parts per 10000 of events to drop; 0 sends all. */
    public int rate;
    public long windowStart;
    public int hits;
    public int maxHits;
    public long windowMillis;
    public final SharedPreferences prefs;

    public RateLimitConfig(SharedPreferences prefs, long windowMillis, int maxHits) {
        this.prefs = prefs;
        this.windowMillis = windowMillis;
        this.maxHits = maxHits;
    }

    public long getWindowMillis() {
        return windowMillis;
    }
}
