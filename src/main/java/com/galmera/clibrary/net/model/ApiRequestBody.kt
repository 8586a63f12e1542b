package com.galmera.clibrary.net.model

import android.util.Base64
import com.galmera.clibrary.net.okcore.GsonSingle
import javax.crypto.Cipher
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
     * The body as it goes on the wire: the JSON, AES-encrypted under key, in Base64.
     */
    fun toEncryptString(key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        val bytes = cipher.doFinal(GsonSingle.getInstance().toJson(this).toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
