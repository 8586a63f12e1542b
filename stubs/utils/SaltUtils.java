// Stand-in for the content SDK's salt helper: the 32-character AES key for a response/request salt.
package utils;

import app.helper.PrefStore;

public class SaltUtils {
    public static String toKey(String salt) {
        return PrefStore.deriveKey(salt);
    }
}
