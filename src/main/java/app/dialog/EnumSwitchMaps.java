package app.dialog;

import dialogs.ButtonMode;
import dialogs.ButtonStyle;

/**
 * Ordinal-to-case tables for switches over the dialog button enums.
 */
public abstract class EnumSwitchMaps {
    public static final int[] BUTTON_MODE = new int[ButtonMode.values().length];
    public static final int[] BUTTON_STYLE;

    static {
        BUTTON_MODE[ButtonMode.POSITIVE.ordinal()] = 1;
        BUTTON_MODE[ButtonMode.NEGATIVE.ordinal()] = 2;
        BUTTON_MODE[ButtonMode.NONE.ordinal()] = 3;
        BUTTON_MODE[ButtonMode.BOTH.ordinal()] = 4;
        BUTTON_STYLE = new int[ButtonStyle.values().length];
        BUTTON_STYLE[ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_BLUE.ordinal()] = 1;
        BUTTON_STYLE[ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_RED.ordinal()] = 2;
        BUTTON_STYLE[ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_YELLOW.ordinal()] = 3;
        BUTTON_STYLE[ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_GREEN.ordinal()] = 4;
        BUTTON_STYLE[ButtonStyle.FRAMEWORK_DIALOG_POSITIVE_ORANGE.ordinal()] = 5;
    }
}
