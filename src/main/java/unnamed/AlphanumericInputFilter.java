/*
 * Keeps only the letters and digits from text typed or pasted into a field.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;

public final class AlphanumericInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        StringBuilder filteredText = new StringBuilder();
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                filteredText.append(c);
            }
        }
        // Returning null tells Android to accept the edit as typed; e.g. "ab-1" keeps 3 of 4
        // characters, so "ab1" replaces it.
        if (filteredText.length() != end - start) {
            return filteredText.toString();
        }
        return null;
    }
}
