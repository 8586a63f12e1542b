/*
 * Carries a finished RequestResult to the main thread, where run calls the callback's onSuccess
 * with the originating ApiRequest; it does nothing when no callback was given.
 */
package app.network;

import base.RequestResult;

import listener.RequestCallback;

class DeliverRunnable implements Runnable {
    final ResponseCallback responseCallback;
    final RequestResult result;

    DeliverRunnable(ResponseCallback responseCallback, RequestResult result) {
        this.responseCallback = responseCallback;
        this.result = result;
    }

    @Override
    public void run() {
        RequestCallback listener = this.responseCallback.callback;
        if (listener != null) {
            listener.onSuccess(this.responseCallback.request, this.result);
        }
    }
}
