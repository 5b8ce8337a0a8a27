/*
 * Connects the AES cipher to the credentials object. The credentials hold the AES key as a hex
 * string, which is converted to bytes on every call. A failed cipher call becomes an empty array,
 * so these two helpers never return null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialCipherUtils {
   public static final byte[] decrypt(GrowBleCredentials credentials, byte[] data) {
      Intrinsics.checkNotNullParameter(credentials, "$this$decrypt");
      Intrinsics.checkNotNullParameter(data, "data");
      byte[] decrypted = AesCipher.INSTANCE.decrypt(data, hexToBytes(credentials.getAesKey()));
      // An empty result is how callers learn that the key or the block length was rejected.
      return decrypted != null ? decrypted : new byte[0];
   }

   public static final byte[] encrypt(GrowBleCredentials credentials, byte[] data) {
      Intrinsics.checkNotNullParameter(credentials, "$this$encrypted");
      Intrinsics.checkNotNullParameter(data, "data");
      byte[] encrypted = AesCipher.INSTANCE.encrypt(data, hexToBytes(credentials.getAesKey()));
      return encrypted != null ? encrypted : new byte[0];
   }

   public static final byte[] hexToBytes(String hex) {
      Intrinsics.checkNotNullParameter(hex, "$this$parseToByteArray");
      // Two hex digits make one byte, and an odd trailing digit is dropped, so "abc" yields the
      // single byte 0xab.
      byte[] bytes = new byte[hex.length() / 2];
      int count = hex.length() / 2;

      for(int index = 0; index < count; ++index) {
         int startIndex = index * 2;
         String pair = hex.substring(startIndex, startIndex + 2);
         Intrinsics.checkNotNullExpressionValue(pair, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
         // parseInt throws NumberFormatException on a non-hex pair. This runs before the cipher's
         // try block, so the exception reaches the caller of encrypt or decrypt.
         bytes[index] = (byte)(Integer.parseInt(pair, 16) & 0xFF);
      }

      return bytes;
   }
}
