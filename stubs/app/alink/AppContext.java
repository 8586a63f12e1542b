// Stand-in for the RangersAppLog engine context (renamed into app.alink): header, limits, store and addresses.
package app.alink;

import com.bytedance.applog.UriConfig;

public class AppContext {
    public final AppHeader header;
    public final RateLimitConfig rateLimit;
    public final UriConfig uriConfig;
    public SessionTracker sessionTracker;
    private final EventStore eventStore = new EventStore();

    public AppContext(AppHeader header, RateLimitConfig rateLimit, UriConfig uriConfig) {
        this.header = header;
        this.rateLimit = rateLimit;
        this.uriConfig = uriConfig;
    }

    public EventStore getEventStore() {
        return eventStore;
    }
}
