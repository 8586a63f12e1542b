package app.alink;

import org.json.JSONArray;

public abstract class EventBridge {
    public static EventVerifier verifier;

    static {
        // The catch block logs this message when the verify module can't be loaded. verifier is null then, so
        // sendEvent does nothing and isVerifierReady returns false until verifier is assigned.
        EventVerifier loaded = null;
        try {
            loaded = (EventVerifier) Class.forName("com.bytedance.applog.et_verify.EventVerify").getMethod("inst", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception ignored) {
            Logger.log("can't find event verify, should compile with ET", null);
        }
        verifier = loaded;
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
