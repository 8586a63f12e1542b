/*
 * Lists the banner sizes FAdsBanner turns into pixels; only 300 by 250 exists.
 */
package com.quanefen.did;

/** The size in dp of a banner. */
public enum FAdsBannerSize {
    BANNER_300X250(300, 250);

    private final int width;
    private final int height;

    FAdsBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
