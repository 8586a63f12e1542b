// Stand-in for the video engine's resolution.
package com.ss.ttvideoengine;

public enum Resolution {
    Standard, High, SuperHigh
}
