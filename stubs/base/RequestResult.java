// Stand-in for the content SDK's request result (data, code, message, headers).
package base;

import java.util.Map;

public class RequestResult {
    public final BaseRequest request;
    public final Object data;
    public int code;
    public String message;
    public Map<String, String> headers;

    private RequestResult(BaseRequest request, Object data) {
        this.request = request;
        this.data = data;
    }

    public static RequestResult create(BaseRequest request, Object data) {
        return new RequestResult(request, data);
    }

    public RequestResult code(int code) {
        this.code = code;
        return this;
    }

    public RequestResult message(String message) {
        this.message = message;
        return this;
    }

    public RequestResult headers(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }
}
