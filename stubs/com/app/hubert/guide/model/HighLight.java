// Stand-in for NewbieGuide (com.app.hubert.guide, not served by any registry): highlight shapes.
package com.app.hubert.guide.model;

/** Shapes of the hole cut over a highlighted view. */
public final class HighLight {
    /**
     * NewbieGuide also has RECTANGLE and OVAL.
     */
    public enum Shape { CIRCLE, ROUND_RECTANGLE }

    private HighLight() {
    }
}
