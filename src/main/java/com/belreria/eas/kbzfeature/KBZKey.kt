package com.belreria.eas.kbzfeature

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Signing helper for the KBZPay order string.
 */
object KBZKey {

    /**
     * SHA-256 of the UTF-8 bytes of [str] as 64 upper-case hex digits, or null when the digest is
     * not available.
     */
    @JvmStatic
    fun getSHA256Str(str: String): String? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8))
            val hex = StringBuilder(digest.size * 2)
            for (b in digest) {
                hex.append(String.format("%02X", b.toInt() and 0xff))
            }
            hex.toString()
        } catch (e: NoSuchAlgorithmException) {
            null
        }
    }
}
