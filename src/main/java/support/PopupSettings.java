/*
 * A single instance holds the flag for the whole process; it starts false, so popups stay off
 * until setEnabled(true) is called.
 */
package support;

/** Whether an ad may open the popup after it is shown. */
public class PopupSettings {
    private static final PopupSettings INSTANCE = new PopupSettings();
    private boolean enabled;

    public static PopupSettings getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
