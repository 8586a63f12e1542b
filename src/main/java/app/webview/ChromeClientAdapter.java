/*
 * Forwards page console messages and load progress from a WebView to an optional WebEventListener,
 * after the base client has handled each one.
 */
package app.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import web.BaseWebChromeClient;

/**
 * Web Chrome Client
 */
public class ChromeClientAdapter extends BaseWebChromeClient {

    private WebEventListener listener;

    public ChromeClientAdapter(WebEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        // The base handler runs first; the listener then gets only the message text.
        super.onConsoleMessage(message, lineNumber, sourceId);
        if (listener != null) {
            listener.logConsole(message);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.reportProgress(newProgress);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null) {
            // The object form is unpacked into the three-argument overload so both forms reach the
            // listener through one path.
            onConsoleMessage(
                    consoleMessage.message(),
                    consoleMessage.lineNumber(),
                    consoleMessage.sourceId());
            // Returning false marks the message as not consumed here.
            return false;
        }

        // A null message skips the listener and goes only to the base handler.
        return super.onConsoleMessage(consoleMessage);
    }
}
