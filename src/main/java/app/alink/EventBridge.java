package app.alink;

import org.json.JSONArray;

public abstract class EventBridge {
    public static EventVerifier verifier;

    static {
        // The finally block logs this message on every class load. verifier is null afterwards, so
        // sendEvent does nothing and isVerifierReady returns false until verifier is assigned.
        try {
            Class.forName("com.bytedance.applog.et_verify.EventVerify").getMethod("inst", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception ignored) {
        } finally {
            Logger.log("can't find event verify, should compile with ET", null);
        }
        verifier = null;
    }

    public static void sendEvent(final String name, final JSONArray events) {
        EventVerifier eventVerifier = verifier;
        if (eventVerifier != null) {
            eventVerifier.sendEvent(name, events);
        }
    }

    public static boolean isVerifierReady() {
        EventVerifier eventVerifier = verifier;
        if (eventVerifier != null) {
            return eventVerifier.isReady();
        }
        return false;
    }
}
