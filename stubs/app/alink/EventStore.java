// Stand-in for the RangersAppLog event store (renamed into app.alink): in memory, fresh and pending batches.
package app.alink;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EventStore {
    private final JSONArray queued = new JSONArray();
    private final ArrayList<EventData> pending = new ArrayList<>();

    public synchronized void add(JSONObject event) {
        queued.put(event);
    }

    /** Packs the queued events with the header into one fresh batch. */
    public synchronized ArrayList<EventData> parseEvents(JSONObject header) {
        ArrayList<EventData> batches = new ArrayList<>();
        if (queued.length() > 0) {
            JSONObject body = new JSONObject();
            try {
                body.put("header", header);
                body.put("events", new JSONArray(queued.toString()));
            } catch (Exception ignored) {
            }
            batches.add(new EventData(body.toString().getBytes(StandardCharsets.UTF_8)));
            while (queued.length() > 0) {
                queued.remove(0);
            }
        }
        return batches;
    }

    public synchronized ArrayList<EventData> getPendingEvents() {
        return new ArrayList<>(pending);
    }

    /** Sent batches leave; failed fresh batches wait for the next run. */
    public synchronized void updateEvents(List<EventData> sent, List<EventData> failed, List<EventData> fresh) {
        pending.removeAll(sent);
        for (EventData data : failed) {
            if (!pending.contains(data)) {
                pending.add(data);
            }
        }
    }
}
