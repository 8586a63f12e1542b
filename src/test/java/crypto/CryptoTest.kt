/*
 * Checks Base64Codec against java.util.Base64 over all 256 byte values and on a round trip. It
 * also checks that the hex, AES, RSA and signature helpers stop with the stated results.
 */
package crypto

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Base64

class CryptoTest {
    @Test
    fun base64EncodesAndDecodesEveryByteAndSkipsNonAsciiInput() {
        val bytes = ByteArray(256) { it.toByte() }
        val encoded = Base64Codec.encode(bytes)
        assertEquals(Base64.getEncoder().encodeToString(bytes), String(encoded))
        assertArrayEquals(bytes, Base64Codec.decodeBytes(encoded))
        // ISO-8859-1 turns é into the single byte 0xE9. Once decoding skips that byte, "aGk="
        // remains, which decodes to "hi".
        assertArrayEquals("hi".toByteArray(), Base64Codec.decodeBytes("aG\u00e9k=".toByteArray(Charsets.ISO_8859_1)))
    }

    /** Their cipher, key and charset names are blanked (decoded by nothing), so the calls stop there. */
    @Test
    fun blankedNamesStopHexAesRsaAndTheSignatureCheck() {
        assertThrows(IllegalStateException::class.java) { Hex.hexToString("6869") }
        assertThrows(RuntimeException::class.java) { AesUtils.decrypt("aGk=", "0123456789abcdef") }
        assertThrows(java.security.NoSuchAlgorithmException::class.java) { RsaUtils.decryptWithPrivateKey("aGk=", "aGk=") }
        // The signature check reports failure by returning false rather than by throwing.
        assertFalse(SignatureVerifier.verifySignature("aGk=", "aGk=", "aGk=", "aGk="))
    }
}
