// Stand-in for the content SDK's body cipher (AES with a text key).
package utils;

import java.nio.charset.StandardCharsets;

import app.helper.AesCipher;

public class CryptoUtils {
    public static byte[] encrypt(byte[] data, String key) {
        return AesCipher.encrypt(new String(data, StandardCharsets.UTF_8), key);
    }

    public static byte[] decrypt(byte[] data, String key) {
        return AesCipher.decrypt(data, key);
    }
}
