/*
 * Decrypts Base64 text with a 16-byte key through a cipher whose transformation and charset names
 * come from StringDecoder. Failures are rethrown unchecked.
 */
package crypto;

import strings.StringDecoder;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesUtils {

    public static String decrypt(String content, String key) {
        try {
            // The key text is turned into bytes with the decoded charset, and the Base64 step uses
            // the lenient decodeBytes. A key whose encoding is not exactly 16 bytes fails in
            // aesDecrypt.
            byte[] _de_byte1 = aesDecrypt(Base64Codec.decodeBytes(content.getBytes()), key.getBytes(StringDecoder.decode("")));
            return new String(_de_byte1, StringDecoder.decode(""));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(StringDecoder.decode(""), e);
        }
    }

    public static byte[] aesDecrypt(byte[] _byte, byte[] _bk) {
        Preconditions.requireNonEmpty(_byte, StringDecoder.decode(""));
        Preconditions.requireNonEmpty(_bk, StringDecoder.decode(""));
        // Empty input or key is rejected first by requireNonEmpty; any other length than 16 throws
        // here before a cipher is built.
        if (_bk.length != 16) {
            throw new RuntimeException(StringDecoder.decode(""));
        } else {
            try {
                byte[] _w_k_bytes = (new SecretKeySpec(_bk, StringDecoder.decode(""))).getEncoded();
                SecretKeySpec _sks = new SecretKeySpec(_w_k_bytes, StringDecoder.decode(""));
                Cipher _cipher = Cipher.getInstance(StringDecoder.decode(""));
                // The same 16 key bytes also serve as the IV, and mode 2 is Cipher.DECRYPT_MODE.
                // Any cipher failure, such as bad padding, is printed and wrapped in a
                // RuntimeException.
                IvParameterSpec _iv = new IvParameterSpec(_bk);
                _cipher.init(2, _sks, _iv);
                byte[] _byte1 = _cipher.doFinal(_byte);
                return _byte1;
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(StringDecoder.decode(""), e);
            }
        }
    }

}
