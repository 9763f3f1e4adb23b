/*
 * Encrypts and decrypts text for one account: CryptoSession holds a Cipher and an optional Mac,
 * and CryptoEngine runs them with the account's key and params. A session gets a Cipher only when
 * the engine's keys match their encoded forms, and gets a Mac only when it is also authenticated.
 * Output is the CBC ciphertext followed by the HMAC tag when a Mac exists, and decrypt expects the
 * same layout. Failures go to the CryptoCallbacks listener.
 */
package eh

import mh.CryptoCallbacks
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/** The account's key material: key salt, the IV and the MAC salt. */
class CryptoParams(val salt: ByteArray, val iv: ByteArray, val macSalt: ByteArray)

/** AES-CBC encryption with an HMAC-SHA256 tag over the MAC salt and the ciphertext. */
class CryptoEngine(
    private val encryptionKey: SecretKey,
    private val hMacKey: SecretKey,
    private val encodedEncryptionKey: ByteArray,
    private val encodedHMacKey: ByteArray,
    private val listener: CryptoCallbacks.Listener
) {
    /** The keys agree with their stored encoded forms. */
    fun hasValidKeys(): Boolean = (encryptionKey.encoded.contentEquals(encodedEncryptionKey) &&
        hMacKey.encoded.contentEquals(encodedHMacKey)).also { if (!it) listener.onFailure("keys differ from their stored forms") }

    fun newCipher(): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

    /**
     * The Mac is keyed once here; each doFinal in tag resets it, so one Mac serves many calls.
     */
    fun newMac(): Mac = Mac.getInstance("HmacSHA256").apply { init(hMacKey) }

    fun encrypt(cipher: Cipher, mac: Mac?, params: CryptoParams, plain: ByteArray): ByteArray {
        cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, IvParameterSpec(params.iv))
        val body = cipher.doFinal(plain)
        // Example: 20 plaintext bytes pad to 32 bytes of ciphertext, and the 32-byte SHA-256 tag
        // brings the output to 64.
        return if (mac == null) body else body + tag(mac, params, body)
    }

    /** Null, reported to the listener, when the tag does not match. */
    fun decrypt(cipher: Cipher, mac: Mac?, params: CryptoParams, data: ByteArray): ByteArray? {
        // The tag is taken as the last macLength bytes, and everything before it is the
        // ciphertext.
        val body = if (mac == null) data else data.copyOf(data.size - mac.macLength)
        // isEqual compares every byte rather than stopping at the first difference.
        if (mac != null && !MessageDigest.isEqual(data.copyOfRange(body.size, data.size), tag(mac, params, body))) {
            listener.onFailure("authentication tag mismatch")
            return null
        }
        cipher.init(Cipher.DECRYPT_MODE, encryptionKey, IvParameterSpec(params.iv))
        return cipher.doFinal(body)
    }

    private fun tag(mac: Mac, params: CryptoParams, body: ByteArray): ByteArray {
        mac.update(params.macSalt)
        return mac.doFinal(body)
    }
}

/** Encrypts and decrypts texts with one engine and one set of params until disposed. */
class CryptoSession(authenticated: Boolean, private val params: CryptoParams, private val engine: CryptoEngine) {
    /**
     * Keys that differ from their stored forms leave the cipher null, and every encrypt or decrypt
     * then throws IllegalStateException, as it also does after dispose.
     */
    private var cipher: Cipher? = if (engine.hasValidKeys()) engine.newCipher() else null
    private var mac: Mac? = if (authenticated && cipher != null) engine.newMac() else null

    val isInitialized: Boolean
        get() = cipher != null

    fun encrypt(text: String): ByteArray =
        engine.encrypt(checkNotNull(cipher) { "session not initialized" }, mac, params, text.toByteArray())

    fun decrypt(data: ByteArray): String? =
        engine.decrypt(checkNotNull(cipher) { "session not initialized" }, mac, params, data)?.toString(Charsets.UTF_8)

    fun dispose() {
        cipher = null
        mac = null
    }
}
