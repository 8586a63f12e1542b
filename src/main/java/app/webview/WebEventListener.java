/*
 * Callback base whose hooks do nothing by default, so subclasses override only what they need;
 * both web adapters call it.
 */
package app.webview;

/**
 * Web事件监听
 */
public abstract class WebEventListener {

    protected void reportProgress(int progress) {
    }

    protected void onPageStart(String url) {
    }

    protected void reportError(String failingUrl, int errorCode, String description) {
    }

    protected void onPageFinish(String url) {
    }

    protected void logConsole(String msg) {
    }

}
