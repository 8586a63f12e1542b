/*
 * Receives VideoInfo whenever video state reports it.
 */
package app.video;

import app.media.VideoInfo;

public interface VideoStateListener {
    void onVideoInfo(VideoInfo info);
}
