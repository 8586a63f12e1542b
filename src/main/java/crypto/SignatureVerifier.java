/*
 * Checks a signed, encrypted parameter bundle. The private key decrypts _signature to recover a
 * symmetric key, which decrypts _params. The result is hex-decoded into JSON and parsed into a
 * key-sorted map. The signature field is pulled out, the remaining values are joined in key order,
 * and the join is verified against _PUBLIC_KEY. Only the key-recovery step and the final
 * verification are caught and reported as false; failures in decryption, hex or JSON parsing
 * propagate as exceptions.
 */
package crypto;

import strings.StringDecoder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import text.StringUtils;

public abstract class SignatureVerifier {

    public static boolean verifySignature(String _params, String _signature, String _PUBLIC_KEY, String _PRIVATE_KEY) {
        boolean _flag = false;

        String _aesKey;
        try {
            // Any failure recovering the symmetric key returns false straight away.
            _aesKey = RsaUtils.decryptWithPrivateKey(_signature, _PRIVATE_KEY);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            return false;
        }

        String _encryptStr = AesUtils.decrypt(_params, _aesKey);
        _encryptStr = Hex.hexToString(_encryptStr);
        // A TreeMap keeps keys in natural order, which fixes the order in which values are joined
        // below.
        TreeMap<String, String> _paramsmap = (TreeMap)JSON.parseObject(_encryptStr, new TypeReference<TreeMap<String, String>>() {
        });
        String _requestSign = (String)_paramsmap.get(StringDecoder.decode(""));
        _requestSign = StringUtils.normalize(_requestSign);
        StringBuffer __tmp = new StringBuffer();
        Set<Entry<String, String>> __tmp_entryset = _paramsmap.entrySet();
        Iterator __tmp_iter = __tmp_entryset.iterator();

        String _tmp_value;
        // Values are joined with no separator, and the signature entry is skipped. Entries a=1,
        // b=null, c=x give "1x".
        while(__tmp_iter.hasNext()) {
            Entry<String, String> __tmp_item = (Entry)__tmp_iter.next();
            if (!StringUtils.isEqual(__tmp_item.getKey(), StringDecoder.decode(""))) {
                _tmp_value = __tmp_item.getValue() == null ? "" : __tmp_item.getValue();
                __tmp.append(_tmp_value);
            }
        }

        _tmp_value = __tmp.toString();
        try {
            KeyFactory __tmp_keyfactory = KeyFactory.getInstance(StringDecoder.decode(""));
            // The strict decodeString is used here. Malformed key or signature text, or any other
            // failure in this block, leaves _flag false.
            byte[] __tmp_keybyte = Base64Codec.decodeString(_PUBLIC_KEY);
            X509EncodedKeySpec __tmp_pkcs8ekspec = new X509EncodedKeySpec(__tmp_keybyte);
            PublicKey __tmp_pk = __tmp_keyfactory.generatePublic(__tmp_pkcs8ekspec);
            Signature __signature = Signature.getInstance(StringDecoder.decode(""));
            __signature.initVerify(__tmp_pk);
            __signature.update(_tmp_value.getBytes(StringDecoder.decode("")));
            byte[] __tmp_sign = Base64Codec.decodeString(_requestSign);
            _flag = __signature.verify(__tmp_sign);
        } catch (Exception e) {
            e.getMessage();
        }
        return _flag;
    }
}
