/*
 * Callbacks a player reports: progress, start, size change, preparation, errors, buffering and
 * completion.
 */
package app.video;

public interface PlayerEventListener {
    void onProgress(long position);
    void onStart();
    void onSizeChanged(int width, int height);
    void onPrepared();
    void onError(int code, String msg, Throwable t);
    void onBufferUpdate(int percent, int speedKB);
    void onCompletion();
}
