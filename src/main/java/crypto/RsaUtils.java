/*
 * RSA-style helpers whose algorithm names come from StringDecoder. One method decrypts Base64
 * ciphertext with a Base64 PKCS#8 private key; SignatureVerifier calls it to recover its symmetric
 * key. The other creates a 2048-bit key pair, Base64-encodes both halves and the public modulus,
 * returns them in a map and also hands the key strings to KeyValueStore.
 */
package crypto;

import strings.StringDecoder;

import h6.KeyValueStore;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaUtils {
    public static String decryptWithPrivateKey(String data, String privateKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Both the key and the data go through the lenient decodeBytes, so stray non-Base64 bytes
        // are dropped rather than rejected.
        PKCS8EncodedKeySpec _pkcsek = new PKCS8EncodedKeySpec(Base64Codec.decodeBytes(privateKey.getBytes()));
        KeyFactory _kf = KeyFactory.getInstance(StringDecoder.decode(""));
        PrivateKey _pk = _kf.generatePrivate(_pkcsek);
        Cipher _cipher = Cipher.getInstance(StringDecoder.decode(""));
        // Mode 2 is Cipher.DECRYPT_MODE. The plaintext becomes a String in the platform default
        // charset.
        _cipher.init(2, _pk);
        byte[] _byte = _cipher.doFinal(Base64Codec.decodeBytes(data.getBytes()));
        return new String(_byte);
    }

    public static Map<String, String> generateKeyPair() throws UnsupportedEncodingException, NoSuchAlgorithmException {
        SecureRandom _rng = new SecureRandom();
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(StringDecoder.decode(""));
        // The key size is fixed at 2048 bits, with a fresh SecureRandom on each call.
        kpg.initialize(2048, _rng);
        KeyPair _kp = kpg.generateKeyPair();
        PublicKey _pubk = _kp.getPublic();
        byte[] _pubb_autochar = _pubk.getEncoded();
        byte[] _pubb_base64 = Base64Codec.encode(_pubb_autochar);
        String _pubk_str1 = new String(_pubb_base64, StringDecoder.decode(""));
        PrivateKey _prik = _kp.getPrivate();
        byte[] _prib_autochar = _prik.getEncoded();
        byte[] _prib_base64 = Base64Codec.encode(_prib_autochar);
        String _prik_str1 = new String(_prib_base64, StringDecoder.decode(""));
        Map<String, String> _map1 = new HashMap();
        _map1.put(StringDecoder.decode(""), _pubk_str1);
        _map1.put(StringDecoder.decode(""), _prik_str1);
        // Besides returning the key strings in the map, this passes both to the KeyValueStore
        // singleton under decoded names.
        KeyValueStore.getInstance().putString(StringDecoder.decode(""), _pubk_str1);
        KeyValueStore.getInstance().putString(StringDecoder.decode(""), _prik_str1);
        RSAPublicKey _rpk1 = (RSAPublicKey)_kp.getPublic();
        // BigInteger.toByteArray is two's complement, so a modulus whose top bit is set gains a
        // leading zero byte before encoding.
        byte[] _modulus_base64 = Base64Codec.encode(_rpk1.getModulus().toByteArray());
        String _modulus_str = new String(_modulus_base64);
        _map1.put(StringDecoder.decode(""), _modulus_str);
        return _map1;
    }

}
