/*
 * Applies one size-affecting span across an entire SpannableString.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.MetricAffectingSpan;
import android.text.Spanned;

public final class SpannableUtils {

   public static final void applySpan(SpannableString text, MetricAffectingSpan span) {
      // INCLUSIVE_EXCLUSIVE also styles text later inserted at the start.
      text.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
   }
}
