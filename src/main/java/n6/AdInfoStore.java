/*
 * A static string map shared by all threads; a null value removes the key, so that key also reads
 * back as "", and null keys are ignored on both save and load.
 */
package n6;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What the adapters learn about a shown ad (winning network, unit, price, request id), kept by
 * key for the listeners that report it. An absent key reads as "".
 */
public class AdInfoStore {
    private static final ConcurrentHashMap<String, String> VALUES = new ConcurrentHashMap<>();

    public static void saveString(String key, String value) {
        if (key == null) return;
        if (value == null) VALUES.remove(key);
        else VALUES.put(key, value);
    }

    public static void saveDouble(String key, double value) {
        // Stored as text, so 3 reads back as "3.0".
        saveString(key, String.valueOf(value));
    }

    public static String load(String key) {
        if (key == null) return "";
        String value = VALUES.get(key);
        return value == null ? "" : value;
    }

    public static String get(String key) {
        return load(key);
    }
}
