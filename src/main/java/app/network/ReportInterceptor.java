/*
 * Interceptor that lets NetworkMonitor rewrite each request URL, forwards the request along the
 * chain, and reports the outcome under the app id. Rewriting and reporting never change the
 * result: their errors are swallowed, and the response or exception from the chain is passed
 * through.
 */
package app.network;

import b3.c_2;
import b3.e0_2;
import b3.x_2;
import b3.y_2;
import b3.z_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import monitor.NetworkMonitor;

import report.RequestInfo;
import report.ResponseInfo;

/**
 * 上报拦截器
 */
public class ReportInterceptor implements z_2 {
    private String appId;

    public static ReportInterceptor create() {
        return new ReportInterceptor("YOUR_APP_ID");
    }

    private ReportInterceptor(String appId) {
        this.appId = appId;
    }

    /**
     * A name that appears at more than one index keeps only the value at its later index.
     */
    private Map<String, String> headersToMap(x_2 headers) {
        Map<String, String> result = new HashMap<>();
        if (headers != null && headers.a() > 0) {
            for (int i = 0; i < headers.a(); ++i) {
                result.put(headers.b(i), headers.f(i));
            }
        }
        return result;
    }

    private void reportSuccess(e0_2 request, c_2 response) {
        try {
            RequestInfo ra = new RequestInfo(request.a().toString());
            ResponseInfo rb = new ResponseInfo(response.x(), headersToMap(response.B()));
            NetworkMonitor.getInstance().reportSuccess(appId, ra, rb);
        } catch (Throwable t) {
        }
    }

    private void reportFailure(e0_2 request, Throwable e) {
        try {
            RequestInfo ra = new RequestInfo(request.a().toString());
            NetworkMonitor.getInstance().reportFailure(appId, ra, e);
        } catch (Throwable t) {
        }
    }

    /**
     * The request is rebuilt only when the monitor returns a different string. On any error, the
     * chain's original request is used unchanged.
     */
    private e0_2 rewriteUrl(z_2.a_2 chain) {
        try {
            e0_2 request = chain.a();
            y_2 url = request.a();
            String spec = url.g().toString();
            String newSpec = NetworkMonitor.getInstance().rewriteUrl(appId, spec);
            if (!spec.equals(newSpec)) {
                url = url.t(newSpec).m();
                request = request.g().d(url).i();
            }
            return request;
        } catch (Throwable t) {
            return chain.a();
        }
    }

    @Override
    public c_2 a(z_2.a_2 chain) throws IOException {
        // 重写URL
        e0_2 request = rewriteUrl(chain);

        c_2 response = null;
        try {
            response = chain.a(request);
            // When response.y() is false, an IOException with no message is reported as the
            // failure, but the response is still returned to the caller.
            if (response.y()) {
                // 上报有效数据
                reportSuccess(request, response);
            } else {
                // 上报无效数据
                reportFailure(request, new IOException());
            }
            return response;
        } catch (Throwable t) {
            // 上报无效数据
            reportFailure(request, t);
            // The failure is reported with the rewritten request before the same throwable is
            // rethrown.
            throw t;
        }
    }
}
