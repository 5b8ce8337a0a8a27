/*
 * Converts density-independent pixels to whole screen pixels.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionConverter {
   public static final DimensionConverter INSTANCE = new DimensionConverter();

   private DimensionConverter() {
   }

   public final int dpToPx(float dp, Resources resources) {
      // The cast truncates: 1.3 dp at density 2.0 gives 2.6, which is returned as 2.
      return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
   }
}
