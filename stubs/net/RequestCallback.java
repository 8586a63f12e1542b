// Stand-in for the content SDK's request callback.
package net;

public interface RequestCallback<T> {
    void onFailure(int code, String message, T response);

    void onSuccess(T response);
}
