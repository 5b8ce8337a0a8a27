/*
 * Converts a positive int into its bytes, least significant first, stopping at the first zero
 * byte. Zero or negative values give a single zero byte.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class IntByteConverter {
   public static final byte[] intToBytes(int value) {
      byte[] result;
      if (value <= 0) {
         result = new byte[]{0};
      } else {
         int size = value / 255 + 1;
         Collection buffer = new ArrayList(size);
         int num = value;

         while(true) {
            int downCast = num & 0xFF;
            // Example: 0x0102 gives [0x02, 0x01]. 256 has a zero low byte, so the loop stops at
            // once and returns an empty array.
            if (downCast > 0) {
               num = num >> 8;
               buffer.add((byte)downCast);
               continue;
            }

            result = CollectionsKt.toByteArray(buffer);
            break;
         }
      }

      return result;
   }
}
