// Stand-in for the content SDK's monitored response info.
package report;

import java.util.Map;

public class ResponseInfo {
    public final int code;
    public final Map<String, String> headers;

    public ResponseInfo(int code, Map<String, String> headers) {
        this.code = code;
        this.headers = headers;
    }
}
