// Stand-in for the content SDK's key helper: a fresh random key and its text form.
package app.helper;

import android.util.Base64;

import java.security.SecureRandom;

public class CryptoKeys {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** 24 random bytes, whose Base64 form is 32 characters. */
    public static byte[] generateKey() {
        byte[] key = new byte[24];
        RANDOM.nextBytes(key);
        return key;
    }

    public static String toKeyString(byte[] key) {
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }
}
