/*
 * Turns a string of hex digit pairs into bytes, then reads those bytes as text in a charset named
 * by StringDecoder. A failed charset lookup surfaces as IllegalStateException.
 */
package crypto;

import strings.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public abstract class Hex {

    static {
        new DecimalFormat(StringDecoder.decode(""));
    }

    public static String hexToString(String _hex_str) {
        try {
            String charset = StringDecoder.decode("");
            // Each pair becomes one byte, and an odd trailing digit is ignored. "ff" parses to 255
            // and is stored as (byte)-1. A non-hex pair throws NumberFormatException.
            byte[] _default_byte2 = new byte[_hex_str.length() / 2];

            for(int _i2 = 0; _i2 < _default_byte2.length; ++_i2) {
                _default_byte2[_i2] = (byte)Integer.parseInt(_hex_str.substring(_i2 * 2, (_i2 + 1) * 2), 16);
            }

            String _str3 = new String(_default_byte2, charset);
            return _str3;
        } catch (UnsupportedEncodingException e) {
             throw new IllegalStateException(StringDecoder.decode(""));
        }
    }
}
