// Stand-in for the content SDK's network monitor: counts results per app, and sends every address to the one host setting.
package monitor;

import com.galmera.clibrary.net.okcore.ServerHost;

import java.util.HashMap;
import java.util.Map;

import report.RequestInfo;
import report.ResponseInfo;

public class NetworkMonitor {
    private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    private final Map<String, int[]> counts = new HashMap<>();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public String rewriteUrl(String appId, String spec) {
        return spec.startsWith(ServerHost.baseUrl()) ? spec : ServerHost.url(spec);
    }

    public synchronized void reportSuccess(String appId, RequestInfo request, ResponseInfo response) {
        count(appId)[0]++;
    }

    public synchronized void reportFailure(String appId, RequestInfo request, Throwable error) {
        count(appId)[1]++;
    }

    private int[] count(String appId) {
        int[] count = counts.get(appId);
        if (count == null) {
            count = new int[2];
            counts.put(appId, count);
        }
        return count;
    }
}
