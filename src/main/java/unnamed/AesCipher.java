/*
 * Encrypts and decrypts raw byte arrays with AES through a stateless singleton, building a fresh
 * key spec and cipher on each call and returning null instead of throwing when the key or input is
 * rejected.
 */
package unnamed;

import android.util.Log;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class AesCipher {
   public static final AesCipher INSTANCE = new AesCipher();

   private AesCipher() {
   }

   public final byte[] encrypt(byte[] sSrc, byte[] sKey) {
      Intrinsics.checkNotNullParameter(sSrc, "sSrc");
      Intrinsics.checkNotNullParameter(sKey, "sKey");
      byte[] result;

      try {
         SecretKeySpec spec = new SecretKeySpec(sKey, "AES");
         // With no padding, doFinal accepts only inputs whose length is a multiple of 16 bytes, so
         // a 20-byte input throws, is logged below and yields null.
         Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
         // Mode 1 is Cipher.ENCRYPT_MODE, and init throws unless the key is 16, 24 or 32 bytes
         // long.
         cipher.init(1, spec);
         result = cipher.doFinal(sSrc);
      } catch (Exception e) {
         Log.e("AesCrypto", "encrypt", e);
         result = null;
      }

      return result;
   }

   public final byte[] decrypt(byte[] sSrc, byte[] sKey) {
      Intrinsics.checkNotNullParameter(sSrc, "sSrc");
      Intrinsics.checkNotNullParameter(sKey, "sKey");
      byte[] result;

      try {
         SecretKeySpec spec = new SecretKeySpec(sKey, "AES");
         Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
         // Mode 2 is Cipher.DECRYPT_MODE. A failure here also yields null, but without a log
         // entry.
         cipher.init(2, spec);
         result = cipher.doFinal(sSrc);
      } catch (Exception e) {
         result = null;
      }

      return result;
   }
}
