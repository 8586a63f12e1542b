package com.galmera.clibrary.net.model

import android.util.Base64
import com.galmera.clibrary.net.okcore.GsonSingle
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * One gateway call: the method name ("points.checkin" …), its parameters and the caller's device.
 */
data class ApiRequestBody(
    val method: String = "",
    val params: Map<String, Any?> = emptyMap(),
    val deviceId: String = "",
    val timestamp: Long = 0L
) {
    /**
     * The body as it goes on the wire: the JSON, AES-CBC-encrypted under key with a fresh random
     * IV, in Base64 as the 16-byte IV followed by the ciphertext.
     */
    fun toEncryptString(key: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
        val bytes = iv + cipher.doFinal(GsonSingle.getInstance().toJson(this).toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
