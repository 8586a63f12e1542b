/*
 * Forwards page start, page finish and error events from a WebView to an optional
 * WebEventListener. Most events reach the base client first and the listener second, while SSL
 * errors reach the listener before the base client decides how to handle them. Every error kind is
 * reduced to one reportError shape of URL, code and description.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import web.BaseWebViewClient;

/**
 * Web View Client
 */
public class WebClientAdapter extends BaseWebViewClient {

    private WebEventListener listener;

    public WebClientAdapter(WebEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinish(url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onPageStart(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (listener != null) {
            listener.reportError(failingUrl, errorCode, description);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // For HTTP errors, the code passed on is the response status and the description is its
        // reason phrase.
        super.onReceivedHttpError(view, request, errorResponse);
        if (listener != null) {
            listener.reportError(request.getUrl().toString(),
                    errorResponse.getStatusCode(),
                    errorResponse.getReasonPhrase());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The listener is told before the base client receives the handler, which decides whether
        // the load goes on.
        if (listener != null) {
            listener.reportError(error.getUrl(),
                    error.getPrimaryError(),
                    error.toString());
        }
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            // The resource-error form is turned into the legacy overload, so both forms share one
            // listener path; if reading the error fields throws, the base client handles the
            // original error and the listener is not told.
            onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
        } catch (Throwable e) {
            super.onReceivedError(view, request, error);
        }
    }
}
