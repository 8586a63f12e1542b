// Stand-in for the content SDK's request callback of its async requests (data type, start, success, failure).
package listener;

import base.BaseRequest;
import base.RequestResult;

public interface RequestCallback {
    Class getDataType();

    void onStart(BaseRequest request);

    void onSuccess(BaseRequest request, RequestResult result);

    void onFailure(BaseRequest request, int code, String message, Throwable error);
}
