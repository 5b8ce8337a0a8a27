/*
 * Turns colour text such as "(10, 20, 30, 0.5)" into a packed ARGB int. Spaces and parentheses are
 * removed, the rest is split on commas, and the parts become red, green, blue and an optional
 * alpha fraction. No other characters are removed, so a prefix such as "rgb" reaches the integer
 * parse and makes it throw NumberFormatException.
 */
package unnamed;

import android.graphics.Color;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ColorParser {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  public static final class Companion {
    public final int parseColor(String rgb) {
      Intrinsics.checkParameterIsNotNull(rgb, "rgb");
      String formatedRGB = StringsKt.replace(StringsKt.replace(rgb, " ", "", false), "(", "", false);
      List rgbValues = StringsKt.split((CharSequence)StringsKt.replace(formatedRGB, ")", "", false), new String[]{","}, false, 0);
      int r = 0;
      int g = 0;
      int b = 0;
      // With fewer than three parts the channels stay 0. For example, an empty string splits into
      // one empty part and gives opaque black.
      if(rgbValues.size() >= 3) {
        r = Integer.parseInt((String)rgbValues.get(0));
        g = Integer.parseInt((String)rgbValues.get(1));
        b = Integer.parseInt((String)rgbValues.get(2));
      }

      // Alpha is a 0 to 1 fraction scaled by 255 and truncated, so 0.5 gives 127. With five or
      // more parts, alpha stays 255 and the extra parts are ignored.
      int a = rgbValues.size() == 4?(int)(255 * Float.parseFloat((String)rgbValues.get(3))):255;
      return Color.argb(a, r, g, b);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
