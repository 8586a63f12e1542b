/*
 * log reads the switch again on every call, puts FAds in place of a null or empty tag, and prints
 * a null message as the text null.
 */
package n6;

import android.util.Log;

import com.quanefen.did.FAds;

/** The ad code's log: written only when the app turned the ad log on (FAds.Builder.setLog). */
public class AdLogger {
    public static boolean isDebug() {
        return FAds.isLog();
    }

    public static void log(String tag, String msg) {
        if (isDebug()) Log.d(tag == null || tag.isEmpty() ? "FAds" : tag, String.valueOf(msg));
    }
}
