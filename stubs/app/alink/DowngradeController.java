// Stand-in for the RangersAppLog send downgrade state (renamed into app.alink).
package app.alink;

public class DowngradeController {
    /** Per level: {window ms, successes before stepping down, runs allowed per window}. */
    public static final long[][] rules = {{0, 3, Long.MAX_VALUE}, {60000, 3, 3}, {300000, 3, 1}};

    public final String prefix;
    public final RateLimitConfig limit;
    public int level;
    public int count;
    public int failures;
    public long lastTime;
    public long lastFailTime;

    public DowngradeController(String prefix, RateLimitConfig limit) {
        this.prefix = prefix;
        this.limit = limit;
        if (limit.prefs != null) {
            level = Math.min(limit.prefs.getInt(KeyBuilder.buildKey(new StringBuilder(), prefix, "downgrade_index"), 0), rules.length - 1);
            lastFailTime = limit.prefs.getLong(KeyBuilder.buildKey(new StringBuilder(), prefix, "downgrade_time"), 0);
        }
    }

    /** Active when its level can be kept. */
    public boolean isActive() {
        return limit.prefs != null;
    }
}
