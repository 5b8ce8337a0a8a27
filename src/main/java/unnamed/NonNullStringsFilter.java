/*
 * Keeps only the String elements of an array, in their order, and drops nulls and every other
 * type: ["a", 7, null, "b"] becomes ["a", "b"], and an empty array gives an empty list. Empty
 * strings are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

final class NonNullStringsFilter implements Function<Object[], List<String>> {
   public static final NonNullStringsFilter INSTANCE = new NonNullStringsFilter();

   @Override
   public final List<String> apply(Object[] values) {
      Intrinsics.checkParameterIsNotNull(values, "it");
      Collection strings = new ArrayList();
      int count = values.length;

      for(int index = 0; index < count; ++index) {
         Object element = values[index];
         if (!(element instanceof String)) {
            element = null;
         }

         String value = (String)element;
         if (value != null) {
            strings.add(value);
         }
      }

      return (List)strings;
   }
}
