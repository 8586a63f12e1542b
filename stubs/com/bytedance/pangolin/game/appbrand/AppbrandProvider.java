// Stand-in for the mini-game SDK's host provider base (com.bytedance.pangolin.game.appbrand).
package com.bytedance.pangolin.game.appbrand;

public abstract class AppbrandProvider {
}
