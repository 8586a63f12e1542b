/*
 * Sends queued analytics events over HTTP while throttling itself through two shared mechanisms: a
 * DowngradeController that can block whole rounds, and the RateLimitConfig held by AppContext,
 * which can drop single events. sendPending first emits any play session through AppLog, then
 * builds the request header and parses new events from the store. It merges those with older
 * pending events, posts each payload to the header-derived URLs, and adjusts the downgrade level
 * from each result. It reports the sent and failed lists back to the same store.
 */
package app.alink;

import android.os.Bundle;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IHeaderCustomTimelyCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONObject;

import p0.ParamUtils;

public class EventSender extends EventTask {
    /**
     * A single 10000 interval, handed to the task runner through getIntervals.
     */
    public static final long[] sendIntervals = {10000};

    public DowngradeController downgradeController;

    public EventSender(AppContext appContext) {
        super(appContext);
        this.downgradeController = new DowngradeController("sender_", appContext.rateLimit);
    }

    /**
     * Returns false only when the header has no id or cannot be turned into JSON; every other
     * path, including a blocked or empty round, returns true.
     */
    @Override // app.alink.EventTask
    public boolean sendPending() {
        long currentTimeMillis = System.currentTimeMillis();
        SessionTracker sessionTracker = this.appContext.sessionTracker;
        if (sessionTracker != null) {
            // A session bundle, when returned, is logged and flushed before the header work, so it
            // is sent even when this round later stops early.
            Bundle sessionBundle = sessionTracker.getSessionBundle(currentTimeMillis, 50000);
            if (sessionBundle != null) {
                AppLog.onEventV3("play_session", sessionBundle);
                AppLog.flush();
            }
        }
        EventStore eventStore = this.appContext.getEventStore();
        AppHeader appHeader = this.appContext.header;
        // An id of 0 means the header is not ready yet, so nothing is parsed or sent this round.
        if (appHeader.getId() == 0) {
            return false;
        }
        appHeader.putHeader("access", ParamUtils.getAccessParam(appHeader.context));
        JSONObject json = JsonUtils2.toJson(appHeader.getHeaderMap());
        if (json == null) {
            Logger.log("U SHALL NOT PASS!", null);
            return false;
        }
        IHeaderCustomTimelyCallback headerCustomCallback = AppLog.getHeaderCustomCallback();
        if (headerCustomCallback != null) {
            headerCustomCallback.updateHeader(json);
        }
        // Events parsed here are the only ones that can be reported as failed when dropped or hit
        // by a retryable error; pending events in those cases are left out of both result lists.
        ArrayList<EventData> parseEvents = eventStore.parseEvents(json);
        EventStore eventStore2 = this.appContext.getEventStore();
        ArrayList sentEvents = new ArrayList();
        ArrayList<EventData> failedEvents = new ArrayList<>();
        DowngradeController downgradeController = this.downgradeController;
        boolean allowed = true;
        // While active, rounds are counted per time slice: once rules[level][0] ms have passed the
        // count restarts at 1. Otherwise up to rules[level][2] rounds are allowed and the next is
        // blocked.
        if (downgradeController.isActive()) {
            long currentTimeMillis2 = System.currentTimeMillis();
            long elapsed = currentTimeMillis2 - downgradeController.lastTime;
            long[][] rules = DowngradeController.rules;
            int level = downgradeController.level;
            if (elapsed >= rules[level][0]) {
                downgradeController.count = 1;
                downgradeController.lastTime = currentTimeMillis2;
            } else if (downgradeController.count < rules[level][2]) {
                downgradeController.count++;
            } else {
                allowed = false;
            }
        }
        // A blocked round hands all freshly parsed events to the store as failed and sends
        // nothing.
        if (!allowed) {
            failedEvents.addAll(parseEvents);
            eventStore2.updateEvents(sentEvents, failedEvents, parseEvents);
            return true;
        }
        AppContext appContext = this.appContext;
        RateLimitConfig rateLimitConfig = appContext.rateLimit;
        AppHeader appHeader2 = appContext.header;
        ArrayList allEvents = new ArrayList();
        if (!parseEvents.isEmpty()) {
            allEvents.addAll(parseEvents);
        }
        ArrayList<EventData> pendingEvents = eventStore2.getPendingEvents();
        if (!pendingEvents.isEmpty()) {
            allEvents.addAll(pendingEvents);
        }
        if (allEvents.size() <= 0) {
            return true;
        }
        String[] urls = JsonUtils.getUrls(this.appContext, appHeader2.getHeaderMap(), false);
        Iterator it = allEvents.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            EventData eventData = (EventData) it.next();
            byte[] payload = eventData.payload;
            // A missing or empty payload skips the sending logic and falls through to the sent
            // list.
            if (payload != null && payload.length > 0) {
                boolean dropped = false;
                // A positive rate turns on a fixed window in which at most maxHits events pass and
                // the rest are dropped.
                if (rateLimitConfig.rate > 0) {
                    long windowMillis = rateLimitConfig.getWindowMillis();
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long windowStart = rateLimitConfig.windowStart;
                    if (currentTimeMillis3 < windowStart + windowMillis) {
                        int hits = rateLimitConfig.hits;
                        if (hits >= rateLimitConfig.maxHits) {
                            dropped = true;
                        } else {
                            rateLimitConfig.hits = hits + 1;
                        }
                    } else {
                        // Moves the window start forward by whole windows. Example: start 1000,
                        // window 500, now 2300 gives 1300 / 500 = 2 windows, so the new start is
                        // 2000.
                        rateLimitConfig.windowStart = ((currentTimeMillis3 - windowStart) / windowMillis * windowMillis) + windowStart;
                        rateLimitConfig.hits = 1;
                    }
                }
                if (!dropped) {
                    int rate = rateLimitConfig.rate;
                    // Random sampling by rate out of 10000. Rate 2500 drops about a quarter of
                    // events, and any rate of 10000 or more drops every event.
                    if (rate >= 10000 || ((rate > 0 && rate < 10000 && new Random().nextInt(10000) < rateLimitConfig.rate))) {
                        dropped = true;
                    }
                }
                if (dropped) {
                    if (parseEvents.contains(eventData)) {
                        failedEvents.add(eventData);
                    }
                    continue;
                } else {
                    int send = HttpClient.send(urls, eventData.payload, rateLimitConfig);
                    // A retryable status raises the downgrade level by one, unless it is already
                    // at the last rule. The new level and time are saved to preferences under
                    // prefixed keys so the level outlasts the process.
                    if (HttpClient.isRetryable(send)) {
                        DowngradeController controller = this.downgradeController;
                        if (controller.isActive()) {
                            if (controller.level < DowngradeController.rules.length - 1) {
                                long currentTimeMillis4 = System.currentTimeMillis();
                                controller.level++;
                                controller.count = 1;
                                controller.failures = 0;
                                controller.lastTime = currentTimeMillis4;
                                controller.lastFailTime = currentTimeMillis4;
                                controller.limit.prefs.edit().putLong(KeyBuilder.buildKey(new StringBuilder(), controller.prefix, "downgrade_time"), currentTimeMillis4).putInt(KeyBuilder.buildKey(new StringBuilder(), controller.prefix, "downgrade_index"), controller.level).apply();
                            } else {
                                controller.failures = 0;
                            }
                        }
                        if (parseEvents.contains(eventData)) {
                            eventData.status = send;
                            failedEvents.add(eventData);
                        }
                        // stop sending the rest of the batch after a retryable failure
                        break;
                    } else if (send != 200) {
                        // Non-retryable errors are recorded with their status whether the event
                        // was freshly parsed or pending, and the loop goes on to the next event.
                        eventData.status = send;
                        failedEvents.add(eventData);
                        continue;
                    } else {
                        DowngradeController controller = this.downgradeController;
                        if (controller.isActive()) {
                            long currentTimeMillis5 = System.currentTimeMillis();
                            int failures = controller.failures;
                            long[][] rules = DowngradeController.rules;
                            int level = controller.level;
                            // On success the failures counter is incremented. Once it reaches
                            // rules[level][1], or 30 minutes (1800000 ms) have passed since
                            // lastFailTime, the level drops by one and is saved the same way.
                            if (failures < rules[level][1] && currentTimeMillis5 - controller.lastFailTime <= 1800000L) {
                                controller.failures = failures + 1;
                            } else if (level > 0) {
                                long currentTimeMillis6 = System.currentTimeMillis();
                                controller.level--;
                                controller.count = 1;
                                controller.failures = 1;
                                controller.lastTime = currentTimeMillis6;
                                controller.lastFailTime = currentTimeMillis6;
                                controller.limit.prefs.edit().putLong(KeyBuilder.buildKey(new StringBuilder(), controller.prefix, "downgrade_time"), currentTimeMillis6).putInt(KeyBuilder.buildKey(new StringBuilder(), controller.prefix, "downgrade_index"), controller.level).apply();
                            }
                        }
                    }
                }
            }
            // Reached only for events with empty payloads or a 200 response; dropped and failed
            // events leave the loop through continue or break.
            sentEvents.add(eventData);
        }
        // The store is updated only when at least one event is in the sent or failed list.
        if (sentEvents.size() > 0 || failedEvents.size() > 0) {
            eventStore2.updateEvents(sentEvents, failedEvents, parseEvents);
        }
        Logger.log("sender " + sentEvents.size() + " " + allEvents.size(), null);
        return true;
    }

    @Override // app.alink.EventTask
    public long getSendInterval() {
        // The sender runs once per rate-limit window, so a window and its hit count line up with
        // the send rounds.
        return this.appContext.rateLimit.getWindowMillis();
    }

    @Override // app.alink.EventTask
    public String getName() {
        return "sender";
    }

    @Override // app.alink.EventTask
    public long[] getIntervals() {
        return sendIntervals;
    }

    @Override // app.alink.EventTask
    public boolean isEnabled() {
        return true;
    }
}
