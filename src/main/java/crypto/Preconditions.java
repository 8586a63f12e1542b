/*
 * Argument guard shared by the crypto helpers. It throws IllegalArgumentException, with the given
 * name prefixed to a decoded message, when the value is null or counts as empty. Any other object
 * passes untouched.
 */
package crypto;

import strings.StringDecoder;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public abstract class Preconditions {

    static {
        StringDecoder.decode("");
    }

    public static void requireNonEmpty(Object _obj, String _name) {
        if (_obj == null) {
            throw new IllegalArgumentException(_name + StringDecoder.decode(""));
        } else if (_obj instanceof String && _obj.toString().trim().length() == 0) {
            throw new IllegalArgumentException(_name + StringDecoder.decode(""));
        } else if (_obj.getClass().isArray() && Array.getLength(_obj) == 0) {
            throw new IllegalArgumentException(_name + StringDecoder.decode(""));
        } else if (_obj instanceof Collection && ((Collection)_obj).isEmpty()) {
            throw new IllegalArgumentException(_name + StringDecoder.decode(""));
        } else if (_obj instanceof Map && ((Map)_obj).isEmpty()) {
            throw new IllegalArgumentException(_name + StringDecoder.decode(""));
        }
    }


}
