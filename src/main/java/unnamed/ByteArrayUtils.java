/*
 * Byte-array helpers written as Kotlin extension-style statics. They decode bytes as text, pad an
 * array with zero bytes on the right or left up to a minimum length, and read bytes as a
 * big-endian int. When the input is already long enough, the padding helpers return the input
 * array itself; otherwise they return a new, longer array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ByteArrayUtils {
   /**
    * Decodes as UTF-8, so plain ASCII bytes map one to one and malformed sequences become
    * replacement characters.
    */
   public static final String toAsciiString(byte[] bytes) {
      Intrinsics.checkNotNullParameter(bytes, "$this$toAsciiString");
      return new String(bytes, Charsets.UTF_8);
   }

   public static final byte[] fillWithZeros(byte[] bytes, int fillSize) {
      Intrinsics.checkNotNullParameter(bytes, "$this$fillWithZeros");
      byte[] result;
      int paddingSize = fillSize - bytes.length;
      // When the array already has fillSize bytes or more, the same array is returned, so later
      // writes to either are visible through both.
      if (paddingSize <= 0) {
         result = bytes;
      } else {
         // Builds paddingSize zeros as boxed Integers, then narrows each one to a byte.
         List padding = Collections.nCopies(paddingSize, 0);
         Intrinsics.checkNotNullExpressionValue(padding, "Collections.nCopies(paddingSize, 0)");
         Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(padding, 10));
         Iterator iterator = padding.iterator();

         while(iterator.hasNext()) {
            Integer it = (Integer)iterator.next();
            destination.add((byte)it.intValue());
         }

         // Zeros are appended: [1,2] with fillSize 4 gives [1,2,0,0].
         result = ArraysKt.plus(bytes, CollectionsKt.toByteArray(destination));
      }

      return result;
   }

   public static final byte[] fillWithZerosToTheLeft(byte[] bytes, int fillSize) {
      Intrinsics.checkNotNullParameter(bytes, "$this$fillWithZerosToTheLeft");
      byte[] result;
      int paddingSize = fillSize - bytes.length;
      if (paddingSize <= 0) {
         result = bytes;
      } else {
         List padding = Collections.nCopies(paddingSize, 0);
         Intrinsics.checkNotNullExpressionValue(padding, "Collections.nCopies(paddingSize, 0)");
         Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(padding, 10));
         Iterator iterator = padding.iterator();

         while(iterator.hasNext()) {
            Integer it = (Integer)iterator.next();
            destination.add((byte)it.intValue());
         }

         // Zeros go in front: [1,2] with fillSize 4 gives [0,0,1,2], which leaves the big-endian
         // value unchanged.
         result = ArraysKt.plus(CollectionsKt.toByteArray(destination), bytes);
      }

      return result;
   }

   public static final int toInt(byte[] bytes) {
      Intrinsics.checkNotNullParameter(bytes, "$this$toInt");
      // An empty array skips the loop and returns 0.
      int result = 0;
      // The first byte gets the highest shift: [0x01,0x02] starts at shift 8 and gives 0x0102 =
      // 258.
      int shift = (bytes.length - 1) * 8;

      for(int index = 0; index < bytes.length; ++index) {
         byte b = bytes[index];
         // Masking with 0xFF stops sign extension, so 0xFF adds 255 rather than -1. With more than
         // four bytes, Java takes the shift modulo 32, so early bytes overlap later ones.
         result |= (b & 0xFF) << shift;
         shift -= 8;
      }

      return result;
   }
}
