@file:JvmName("CoreKey")

package crypto

/**
 * The key that request bodies are encrypted under (AES, 16 bytes).
 */
fun getCoreKey(): String = "tkJ7pQm2Vx9cR4nL"
