/*
 * Playback controls and queries: start, pause, seek, duration, position and buffered percentage.
 */
package app.video;

public interface VideoPlayer {
    void start();
    void pause();
    boolean isPlaying();
    void seekTo(long position);
    long getDuration();
    long getCurrentPosition();
    int getBufferedPercentage();
}
