/*
 * Throws IllegalArgumentException with the given message when the object is null, and otherwise
 * returns normally.
 */
package app.helper;

public abstract class Preconditions {

    public static void checkNotNull(Object object, String errorMessage) {
        if (object == null) {
            throwIllegalArgument(errorMessage);
        }
    }

    private static void throwIllegalArgument(String errorMessage) {
        throw new IllegalArgumentException(errorMessage);
    }
}
