/*
 * Runs AES in ECB mode without padding over a raw key, returning the transformed bytes or null
 * when the cipher throws.
 */
package yellow.libraries.bluetooth.crypto

import android.util.Log

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesCrypto {
    private const val TAG = "AesCrypto"

    /**
     * The key must be 16, 24 or 32 bytes, and sSrc a multiple of 16 bytes because no padding is
     * added; otherwise the exception is logged and null is returned.
     */
    fun encrypt(
        sSrc: ByteArray,
        sKey: ByteArray,
    ) = try {
        val skeySpec = SecretKeySpec(sKey, "AES")
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
        cipher.doFinal(sSrc)
    } catch (e: Exception) {
        Log.e(TAG, "encrypt", e)
        null
    }

    fun decrypt(
        sSrc: ByteArray,
        sKey: ByteArray,
    ) = try {
        val skeySpec = SecretKeySpec(sKey, "AES")
        val cipher = Cipher.getInstance("AES/ECB/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, skeySpec)
        cipher.doFinal(sSrc)
    } catch (e: Exception) {
        null
    }
}
