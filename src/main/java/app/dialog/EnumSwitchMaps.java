/*
 * Gives switches over Polarity and DialogColor an int to branch on. Each table is sized to its
 * enum's value count and indexed by ordinal. Listed constants get case numbers counting up from 1,
 * and any constant left unlisted keeps the array default 0.
 */
package app.dialog;

import options.Polarity;
import options.DialogColor;

/**
 * Ordinal-to-case tables for switches over the dialog button enums.
 */
public abstract class EnumSwitchMaps {
    public static final int[] BUTTON_MODE = new int[Polarity.values().length];
    public static final int[] BUTTON_STYLE;

    static {
        BUTTON_MODE[Polarity.POSITIVE.ordinal()] = 1;
        BUTTON_MODE[Polarity.NEGATIVE.ordinal()] = 2;
        BUTTON_MODE[Polarity.NONE.ordinal()] = 3;
        BUTTON_MODE[Polarity.BOTH.ordinal()] = 4;
        // Allocated here rather than at the field, so both tables are filled in one static block.
        // Only five DialogColor constants get a case number.
        BUTTON_STYLE = new int[DialogColor.values().length];
        BUTTON_STYLE[DialogColor.FRAMEWORK_DIALOG_POSITIVE_BLUE.ordinal()] = 1;
        BUTTON_STYLE[DialogColor.FRAMEWORK_DIALOG_POSITIVE_RED.ordinal()] = 2;
        BUTTON_STYLE[DialogColor.FRAMEWORK_DIALOG_POSITIVE_YELLOW.ordinal()] = 3;
        BUTTON_STYLE[DialogColor.FRAMEWORK_DIALOG_POSITIVE_GREEN.ordinal()] = 4;
        BUTTON_STYLE[DialogColor.FRAMEWORK_DIALOG_POSITIVE_ORANGE.ordinal()] = 5;
    }
}
