// Stand-in for the content SDK's key store: a per-install seed, and the AES key derived from a key part.
package app.helper;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.UUID;

import app.widget.AppContextProvider;

public class PrefStore {
    public static synchronized String getSeed() {
        SharedPreferences prefs = AppContextProvider.getContext().getSharedPreferences("dpsdk_keys", Context.MODE_PRIVATE);
        String seed = prefs.getString("seed", null);
        if (seed == null) {
            seed = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("seed", seed).apply();
        }
        return seed;
    }

    /** 32 hex characters of SHA-256 over the key part. */
    public static String deriveKey(String part) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(part.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                hex.append(String.format("%02x", digest[i]));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
