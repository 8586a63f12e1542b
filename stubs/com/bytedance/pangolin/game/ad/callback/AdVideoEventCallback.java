// Stand-in for the mini-game SDK's ad-video event callback (com.bytedance.pangolin.game.ad.callback).
package com.bytedance.pangolin.game.ad.callback;

public interface AdVideoEventCallback {
}
