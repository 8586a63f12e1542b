/*
 * Lists the sizes FAdsNative asks for; a null size there means 0 by 0, and only 375 by 255 exists.
 */
package com.quanefen.did;

/** The size in dp asked of a native ad. */
public enum FAdsNativeSize {
    NATIVE_375x255(375, 255);

    private final int width;
    private final int height;

    FAdsNativeSize(int width, int height) {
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
