// Stand-in for the RangersAppLog event-verify hook (renamed into app.alink).
package app.alink;

import org.json.JSONArray;

public interface EventVerifier {
    void sendEvent(String name, JSONArray events);

    boolean isReady();
}
