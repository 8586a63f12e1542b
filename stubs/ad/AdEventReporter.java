// Stand-in for the content SDK's ad play event reporter.
package ad;

import app.event.EventBuilder;

public class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public void reportPlayStart(AdRequestBuilder request) {
        report("ad_play_start", request);
    }

    public void reportPlayPause(AdRequestBuilder request) {
        report("ad_play_pause", request);
    }

    public void reportPlayContinue(AdRequestBuilder request) {
        report("ad_play_continue", request);
    }

    public void reportPlayComplete(AdRequestBuilder request) {
        report("ad_play_over", request);
    }

    private void report(String event, AdRequestBuilder request) {
        if (request == null) {
            return;
        }
        EventBuilder.create("ad", event, null)
                .putString("ad_id", request.getAdId())
                .putInt("request_id", request.getRequestId())
                .send();
    }
}
