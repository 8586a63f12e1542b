/*
 * Holds one process-wide SharedPreferences reference and a singleton instance.
 */
package app.alink;

import android.content.SharedPreferences;

public final class PrefsHolder {

    public static SharedPreferences prefs;

    public static final PrefsHolder instance = new PrefsHolder();
}
