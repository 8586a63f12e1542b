/*
 * A view that receives player events, takes video info, binds a player with its config and exposes
 * its View.
 */
package app.video;

import android.view.View;

import app.media.PlayerConfig;
import app.media.VideoInfo;

public interface VideoPlayerView extends PlayerEventListener{
    void setVideoInfo(VideoInfo info);
    void bindPlayer(VideoPlayer player, PlayerConfig config);
    View getView();
}
