/*
 * normalize never returns null. isEqual is case-sensitive and accepts null, so two nulls match but
 * null and "" do not.
 */
package text;

/**
 * String helpers of the signature check.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Null becomes "", other text loses its surrounding blanks. */
    public static String normalize(String value) {
        return value == null ? "" : value.trim();
    }

    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
