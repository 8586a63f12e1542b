/*
 * decode returns its argument as is, null included, and the private constructor keeps the class
 * from being instantiated.
 */
package strings;

/**
 * The code's own string hiding: every string passed here is already blank, and nothing is
 * decoded; the argument comes back unchanged.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
