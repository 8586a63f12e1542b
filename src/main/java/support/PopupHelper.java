/*
 * with wraps a context in a new helper on every call. show reads the global switch once and passes
 * that one value to PopupCounter and to the context's PopupStateManager, so both record the same
 * decision even if the switch changes in between.
 */
package support;

import android.content.Context;

import adsupport.PopupCounter;
import adsupport.PopupStateManager;

/** Records an ad shown as a popup, when popups are enabled. */
public class PopupHelper {
    private final Context context;

    private PopupHelper(Context context) {
        this.context = context;
    }

    public static PopupHelper with(Context context) {
        return new PopupHelper(context);
    }

    public void show() {
        boolean enabled = PopupSettings.getInstance().isEnabled();
        PopupCounter.getInstance().record(enabled);
        PopupStateManager.getInstance(context).updatePopupState(enabled);
    }
}
