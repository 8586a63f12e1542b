// Stand-in for the content SDK's monitored request info.
package report;

public class RequestInfo {
    public final String url;

    public RequestInfo(String url) {
        this.url = url;
    }
}
