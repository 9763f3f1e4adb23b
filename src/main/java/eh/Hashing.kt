/*
 * Gives callers a SHA-256 hex digest of text, always 64 characters because each byte becomes two
 * digits.
 */
package eh

import java.security.MessageDigest

object Hashing {
    /** The SHA-256 of the text's UTF-8 bytes, in lower-case hex. */
    @JvmStatic
    fun getSHA256(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
